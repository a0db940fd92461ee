package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.PatientCardSyncReq
import info.cd120.two.base.api.model.card.QueryTobeAddReq
import info.cd120.two.base.api.model.card.TobeAddListRes
import info.cd120.two.base.common.BaseViewModel

/**
 * The patients known for the account's ID that are not yet a card of the hospital, and adding one
 * of them as a card there.
 */
class AddPatientVm : BaseViewModel() {
    @JvmField val tobeAddListLiveData = MutableLiveData<BaseResponse<TobeAddListRes>>()
    /** The answer of adding a patient (success or the hospital's refusal). */
    @JvmField val addedCardLiveData = MutableLiveData<BaseResponse<*>>()

    /** The to-be-added list, answered whole (the hospital of the list comes with it). */
    fun request(apiName: String, req: QueryTobeAddReq, callback: (BaseResponse<TobeAddListRes>) -> Unit) =
        request(apiName, arrayOf<Any>(req), true, true) { res: BaseResponse<TobeAddListRes> -> callback(res) }

    /** Adds the patient [item] as a card of the list's hospital. */
    fun patientCardSync(item: TobeAddListRes.Item?) {
        if (item == null) return showToast("请选择就诊人")
        val organCode = tobeAddListLiveData.value?.data?.organInfo?.organCode
        request("ppclient/cardservice/patientCardSync", arrayOf<Any>(PatientCardSyncReq(organCode, item.patientId)), true, true, showError = false) { res: BaseResponse<*> ->
            addedCardLiveData.postValue(res)
        }
    }
}
