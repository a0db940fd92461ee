/*
 * Draws the take-way change screen from the order the activity holds, and draws nothing while it
 * is null. The row handler is rebuilt when the order or activity changes, the switch handler only
 * when the activity does, and both go to DrugOrderContent.
 */
package info.cd120.two.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callback.ArgumentProvider as SwitchFetchWayAction
import app.callback.SwitchAction
import info.cd120.two.base.api.model.medical.order.DrugOrderBean

/** The take-way change screen's Compose content: the order with its delivery address row. */
class ModifyFetchWayComposable(private val activity: ModifyFetchWayActivity) {
    @Composable
    operator fun invoke() {
            val value = activity.orderArg as DrugOrderBean?
            if (value != null) {
                val onItemClick = remember(value, activity) { SwitchAction(value, 3, activity) }
                val onSwitchClick = remember(activity) { { SwitchFetchWayAction(28, activity).invoke(); Unit } }
                DrugOrderContent(value, onItemClick, onSwitchClick)
            }
    }
}
