package info.cd120.two.base.api.model.inpatient

/**
 * All three sequence numbers are nullable, so any may be absent.
 */
data class SettlementRes(
    var bizSysSeq: String?,  //T	银行交易流水号
    var arcDealSeq: String?, //T	档案交易流水号
    var merchantSeq: String?, //T	商户流水号
)
