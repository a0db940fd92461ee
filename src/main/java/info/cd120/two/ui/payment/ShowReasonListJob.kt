package info.cd120.two.ui.payment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The refund reason chooser as a coroutine (the reason field's click in RefundActivity loads the
 * reasons once and shows them in a bottom list).
 */
class ShowReasonListJob(private val activity: RefundActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refundReason.performClick()
    }
}
