/*
 * Asks the server for the special-service allowance of the activity's admission and suspends until
 * the answer arrives. It then either opens the application popup for the given admId or shows a
 * dialog saying no uses remain.
 */
package info.cd120.two.ui.online

import info.cd120.two.base.api.model.netinquiry.QuerySpecialServiceReq
import info.cd120.two.base.api.model.netinquiry.SpacialServiceRes
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.dialog.ConfirmPop
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.showPopupWithCallback
import kotlin.coroutines.resume

internal suspend fun ChattingActivity.applySpecialService(admId: String) {
    // The coroutine resumes only from the request's success callback, so it stays suspended until
    // that callback runs or the coroutine is cancelled.
    val res = suspendCancellableCoroutine<SpacialServiceRes?> { cont ->
        BaseViewModel.request(
            viewModel,
            "adm/special/service/query",
            arrayOf<Any>(QuerySpecialServiceReq(this.admId)),
            false,
            false,
            null,
            { data: SpacialServiceRes? -> cont.resume(data) },
            44
        )
    }
    // A null response shows nothing. The popup opens only when specialTimes (null counts as 0) is
    // above 0 and applyStatus is null or 2. For example, specialTimes 1 with applyStatus 1 falls
    // through to the dialog.
    res?.let { serviceRes ->
        if ((serviceRes.specialTimes ?: 0) > 0
            && (serviceRes.applyStatus == null || serviceRes.applyStatus == 2)
        ) {
            TexuApplyPop(admId).showPopupWithCallback()
        } else {
            ConfirmPop.showConfirmDialog(
                self,
                "提示",
                "当前订单特需服务次数剩余：0，无法继续。",
                "取消",
                { _, _ -> },
                true
            )
        }
    }
}
