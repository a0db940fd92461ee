/*
 * Builds a value on demand, chosen by kind. It can return a VolunteerListVm, a payment list
 * adapter chosen by pay type, the "bizType" extra from the refund screen's intent, or the
 * SearchActivity hosting a fragment. The target must have the type its kind expects. Kinds 0 and 1
 * create a new object on every call.
 */
package app.online.callbacks

import app.search.AllTabFragment
import info.cd120.two.ui.online.VolunteerListActivity
import info.cd120.two.ui.online.vm.VolunteerListVm
import info.cd120.two.ui.payment.PaymentListFragment
import info.cd120.two.ui.payment.RefundActivity
import info.cd120.two.ui.search.SearchActivity

/**
 * Value provider whose result is chosen by [kind]; [target] is the object it reads from.
 */
class ProviderLambda(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            KIND_0 -> return (target as VolunteerListActivity)
                .createViewModel(VolunteerListVm::class.java)
            KIND_1 -> return (target as PaymentListFragment).let {
                // A payType of 0 selects the simple adapter and any other value selects the full
                // one. Both start with an empty list and the same layout id.
                if (it.payType == 0) PaymentListFragment.SimplePaymentAdapter(2131558713, ArrayList())
                else PaymentListFragment.PaymentAdapter(2131558713, ArrayList())
            }
            // Returns null when the intent has no such extra.
            KIND_2 -> return (target as RefundActivity)
                .intent.getStringExtra("bizType")
            else -> return (target as AllTabFragment)
                .requireActivity() as SearchActivity
        }
    }

    /**
     * Any kind other than 0 to 2 uses the fragment branch, where requireActivity throws if the
     * fragment is not attached.
     */
    private companion object {
        const val KIND_0 = 0
        const val KIND_1 = 1
        const val KIND_2 = 2
    }
}
