package refund

import android.widget.CompoundButton
import info.cd120.two.ui.payment.RefundActivity

/** "Select all" on the refund apply page: every refundable item, or none. */
class AllCheckListener(private val activity: RefundActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a tap changes the selection; setting the box from code does not.
        if (!buttonView.isPressed) return
        val vm = activity.viewModel
        vm.selectedItems.value = if (isChecked) {
            vm.refundItems.value.orEmpty().filter { it.enabledRefund == true }.toSet()
        } else {
            emptySet()
        }
    }
}
