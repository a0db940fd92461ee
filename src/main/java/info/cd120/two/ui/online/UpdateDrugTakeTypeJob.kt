package info.cd120.two.ui.online

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.medical.order.UpdateTakeTypeReq
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The chat's answer to the drug pickup choice (ChooseTakeTypePop): stores the chosen take type of
 * the prescription (mainId) and tells whether that worked.
 */
class UpdateDrugTakeTypeJob(
    val activity: ChattingActivity,
    completion: Continuation<*>?,
) : suspend (String, Int) -> Boolean {
    override suspend fun invoke(mainId: String, takeType: Int): Boolean = suspendCancellableCoroutine { cont ->
        activity.viewModel.launchRequest<BaseResponse<Any>>(
            "drug/updateDrugTakeType", UpdateTakeTypeReq(mainId, takeType), rawResponse = true,
            callback = { res -> cont.resume(res.code == "1") }
        )
    }
}
