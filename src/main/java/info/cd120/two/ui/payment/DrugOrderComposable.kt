package info.cd120.two.ui.payment

import B.P_2
import androidx.compose.runtime.Composer
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import pickup.DrugOrderPickup

class DrugOrderComposable(private val activity: DrugOrderActivity) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the low two bits of i equal 2 and composer.o() returns
        // true.
        if ((i and 3) == 2 && composer.o()) {
            composer.u()
        } else {
            val orderState = P_2.U(activity.viewModel.drugOrder, composer)
            // Nothing is shown while drugOrder is null.
            if (orderState.value as DrugOrderBean? != null) {
                val value = (orderState.value as DrugOrderBean?)!!
                composer.e(2115601394)
                // `or` runs both C calls on every pass; `||` would skip the second call whenever
                // the first returns true.
                val invalid = composer.C(orderState) or composer.C(activity)
                var rememberedValue = composer.f()
                if (invalid || rememberedValue === Composer.a_2.a) {
                    rememberedValue = DrugOrderPickup(orderState, 1, activity)
                    composer.y(rememberedValue)
                }
                val onSelectClick = rememberedValue as () -> Unit
                composer.A()
                JetpackPaymentStateMachine.showPickupChoice(value, onSelectClick, composer, 0)
            }
        }
    }
}
