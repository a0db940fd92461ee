/*
 * Carries the serial numbers returned once a deposit pre-order is created.
 */
package info.cd120.two.base.api.model.inpatient

/**
 * Any of the four may be null.
 */
data class CreatePreOrderRes(
        var bizSysSeq:String?, // 代缴流水号
        var dealSeq: String?,// 平台流水号
        var inpatientDepositId: String?,// 代缴平台缴费单号
        var merchantSeq: String?// 代缴平台请求流水号
)
