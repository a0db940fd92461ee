package info.cd120.two.base.api.model.medical

import info.cd120.two.base.api.model.BaseRequest

//查询预约配置数据
data class QueryAffairCfgReq(
    val organCode: String?,
    val cfgCode: String = "appointment_config"
) : BaseRequest()
