package pickup

import android.content.Intent
import androidx.compose.runtime.State
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.ui.payment.DrugOrderActivity
import info.cd120.two.ui.payment.ModifyFetchWayActivity

/** The drug order's delivery row: opens the take-way change screen with the order; the detail reloads on return. */
class DrugOrderPickup(
    private val order: State<DrugOrderBean?>,
    private val kind: Int,
    private val activity: DrugOrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.launcher.launch(Intent(activity, ModifyFetchWayActivity::class.java).putExtra("data", order.value))
    }
}
