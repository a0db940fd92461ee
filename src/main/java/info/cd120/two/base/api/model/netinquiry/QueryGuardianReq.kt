package info.cd120.two.base.api.model.netinquiry

/**
 * 获取监护人信息请求
 */
data class QueryGuardianReq(
    val cardId:String,
    //就诊ID
    val patientId : String
)
