package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

/**
 * 中药处方详情查询请求
 */
data class QueryCMDrugDetailReq(
    /**
     * 就诊卡号
     */
    val cardId: String?,

    /**
     * 处方号集合
     */
    val prescNos: List<String>?,

    /**
     * 业务id
     */
    val businessId: String?
) : BaseRequest()
