package refund

import androidx.lifecycle.Observer
import info.cd120.two.ui.payment.RefundActivity

/**
 * Refund screen observers: kind 0 the chosen refund application (its date tab is highlighted and
 * its tip shown), kind 1 the page notice (the tip).
 */
class ResultHandler2(private val activity: RefundActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) activity.extraText.notifyDataSetChanged()
        activity.showTipText()
    }
}
