package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.QueryTobeAddReq
import info.cd120.two.base.api.model.card.TobeAddListRes
import info.cd120.two.base.common.BaseViewModel

/**
 * The patients known for the account's ID that are not yet a card of the hospital, and adding one
 * of them as a card there.
 */
class AddPatientVm : BaseViewModel() {
    @JvmField val tobeAddListLiveData = MutableLiveData<BaseResponse<TobeAddListRes>>()
    /** The answer of adding a patient (success or the hospital's refusal); ClickDispatcher2 8 asks it. */
    @JvmField val addedCardLiveData = MutableLiveData<BaseResponse<*>>()

    /** The to-be-added list, answered whole (the hospital of the list comes with it). */
    fun request(apiName: String, req: QueryTobeAddReq, callback: (BaseResponse<TobeAddListRes>) -> Unit) =
        request(apiName, arrayOf<Any>(req), true, true) { res: BaseResponse<TobeAddListRes> -> callback(res) }
}
