package info.cd120.two.base.api.model.im

import info.cd120.two.base.api.model.BaseRequest

/**
 * 发送单聊IM消息失败上报请求
 */
data class IMSendMsgFailReportReq(
        val businessCode:String?,
    //预约Id
        val appointmentId:String?,
        val failCode:String?,
        val failReason:String?,
    //文本
        val message:String?,
    //发送时间的时间戳，ms为单位
        val msgTime:Long?,
    //消息类型
        val msgType:String?,
        val optPlatform:String? = "PATIENT_ANDROID",
    //接收者的唯一标识。
        val receiverAccount:String?,
    //发送者的唯一标识。
        val senderAccount:String?
):BaseRequest()
