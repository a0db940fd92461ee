/*
 * Draws the drug order screen from the activity's view model: the drugOrder LiveData is observed
 * as Compose state, and DrugOrderContent is drawn only once an order is present, with two click
 * handlers that are remembered per state object and activity.
 */
package info.cd120.two.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.chat2.ChatTaskAction
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import pickup.DrugOrderPickup

/** The drug order screen's Compose content. */
class DrugOrderComposable(private val activity: DrugOrderActivity) {
    @Composable
    operator fun invoke() {
            val orderState = activity.viewModel.drugOrder.observeAsState()
            if (orderState.value as DrugOrderBean? != null) {
                val value = (orderState.value as DrugOrderBean?)!!
                // The keys are the State object rather than its value, so a new order value does
                // not rebuild either handler.
                val onSelectClick = remember(orderState, activity) { DrugOrderPickup(orderState, 1, activity) }
                // The patient card shows the card's QR code.
                val onPatientClick = remember(orderState, activity) { { ChatTaskAction(orderState, 1, activity).invoke(); Unit } }
                DrugOrderContent(value, onPatientClick, onSelectClick)
            }
    }
}
