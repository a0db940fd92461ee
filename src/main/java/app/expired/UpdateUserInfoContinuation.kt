package app.expired

import U3.m_2
import U3.t_2
import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseRequest
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.service.CommonApiService

/**
 * 用户登录成功后获取用户最新信息
 */
suspend fun updateUserInfo() {
    // Failures are ignored. The cache and the LiveData change only when the request succeeds and
    // returns data.
    try {
        val response = CommonApiService.getService().queryUserInfo(BaseRequest())
        val entity = response.data as UserEntity?
        if (response.isSuccess() && entity != null) {
            t_2.a("").c("userinfo_key", m_2.c(entity))
            UserHelper.userInfoLiveData.value.postValue(entity)
        }
    } catch (e: Throwable) {
    }
}
