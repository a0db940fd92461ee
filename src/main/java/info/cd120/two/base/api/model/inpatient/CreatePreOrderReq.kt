/*
 * Holds the inputs for creating an inpatient deposit top-up order on behalf of the patient,
 * alongside the fields inherited from BaseRequest.
 */
package info.cd120.two.base.api.model.inpatient

import info.cd120.two.base.api.model.BaseRequest

/**
 * All fields are mutable and start null, except channelType, which defaults to 1, and channel,
 * which defaults to "PATIENT_ANDROID" and can't be null.
 */
class CreatePreOrderReq: BaseRequest() {
    //    入院患者唯一标识（院内）
    var admissionNo: String? = null

    //    充值金额
    var dealMoney: String? = null

    //    入院日期
    var inpatientDate: String? = null

    //    userId
    var userId: String? = null

    //    机构Code
    var organCode: String? = null

    //    cardId 病历号
    var cardId: String? = null

    //    代缴渠道类型
    var channelType: Int? = 1

    //    代缴终端类型，默认 PATIENT_ANDROID
    var channel: String = "PATIENT_ANDROID"
}
