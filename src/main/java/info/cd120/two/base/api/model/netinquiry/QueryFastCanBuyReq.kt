package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

/**
 * 快速购买申请请求
 */
data class QueryFastCanBuyReq(
    /// 卡号
    val cardId:String ?,
    /// 科室编码
    val deptCode:String ?,
    /// 服务编码
    val servCode:String ?,
):BaseRequest()
