package app.online.callbacks

import android.view.View
import info.cd120.two.ui.payment.PaymentActivity

/** The payment centre's patient filter (kind 6): opens the card list. */
class ClickCallback(private val kind: Int, private val activity: PaymentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showFilter(1)
    }
}
