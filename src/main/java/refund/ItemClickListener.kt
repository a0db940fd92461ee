package refund

import android.view.View
import info.cd120.two.base.api.model.order.RefundItem
import info.cd120.two.ui.payment.RefundActivity

/** A refundable item row on the refund apply page: tapping it selects or unselects the item. */
class ItemClickListener(
    private val activity: RefundActivity,
    private val item: RefundItem,
    private val selected: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = activity.viewModel
        val items = vm.selectedItems.value.orEmpty()
        vm.selectedItems.value = if (selected) items - item else items + item
        val all = vm.refundItems.value.orEmpty().filter { it.enabledRefund == true }
        activity.binding.allCheck.isChecked = all.isNotEmpty() && vm.selectedItems.value!!.containsAll(all)
    }
}
