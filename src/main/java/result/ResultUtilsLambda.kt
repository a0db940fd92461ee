package result

import androidx.lifecycle.Observer
import info.cd120.two.base.api.model.order.RefundDetails
import info.cd120.two.ui.payment.RefundActivity

/** Refund details observer (kind 23): the dates of the refund applications, one tab each. */
class ResultUtilsLambda(private val kind: Int, private val target: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val activity = target as RefundActivity
        val list = value as List<RefundDetails.ApplyVo>?
        activity.binding.reasonList.adapter = activity.extraText
        activity.extraText.setList(list)
    }
}
