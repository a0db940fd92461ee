package notice

import androidx.lifecycle.Observer
import info.cd120.two.base.api.model.order.RefundItem
import info.cd120.two.ui.payment.RefundActivity

/** Refund screen observer (kind 12): the refund items fill the item list. */
class NoticeRefreshLambda(private val kind: Int, private val target: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val activity = target as RefundActivity
        activity.refundAdapter.value.setList(value as List<RefundItem>?)
    }
}
