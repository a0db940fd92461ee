package app.expired

import info.cd120.utils.JsonUtils
import info.cd120.utils.PrefsManager
import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseRequest
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.service.CommonApiService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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
            PrefsManager.getInstance("").put("userinfo_key", JsonUtils.toJson(entity))
            UserHelper.userInfoLiveData.value.postValue(entity)
        }
    } catch (e: Throwable) {
    }
}

/**
 * updateUserInfo as a coroutine block for the Java callers (LoginResultHandler: after WeChat is
 * bound to the signed-in account). The kind picks nothing: every kind refreshes the user.
 */
class UpdateUserInfoContinuation(val kind: Int, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateUserInfo()
}
