package info.cd120.two.base.api.model.im

import info.cd120.two.base.api.model.BaseRequest

/**
 * Im登录失败上报请求
 */
data class IMLoginFailReportReq(
        val account:String?,
        val sig:String?,
        val optPlatform:String? = "PATIENT_ANDROID",
        val failCode:String?,
        val failReason:String?
):BaseRequest()
