package info.cd120.two.ui.payment

import androidx.compose.runtime.Composer
import fetchway.ModifyFetchWayAction
import fetchway.SwitchFetchWayAction
import info.cd120.two.base.api.model.medical.order.DrugOrderBean

class ModifyFetchWayComposable(private val activity: ModifyFetchWayActivity) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.o()) {
            composer.u()
        } else {
            val value = activity.orderArg.value as DrugOrderBean?
            if (value != null) {
                composer.e(1883429776)
                // `or` keeps both C calls running on every pass; `||` would short-circuit the
                // second.
                val invalid = composer.C(value) or composer.C(activity)
                var rememberedValue = composer.f()
                val empty = Composer.a_2.a
                // The ModifyFetchWayAction is rebuilt only when a check reports a change or the
                // slot still holds the marker; otherwise the earlier instance is reused.
                if (invalid || rememberedValue === empty) {
                    rememberedValue = ModifyFetchWayAction(value, 3, activity)
                    composer.y(rememberedValue)
                }
                // The cast assumes the slot always holds a () -> Unit stored by this same block.
                val onItemClick = rememberedValue as () -> Unit
                composer.A()
                composer.e(1883456477)
                // The second slot depends only on activity, so the order value changing does not
                // rebuild SwitchFetchWayAction.
                val invalid2 = composer.C(activity)
                var rememberedValue2 = composer.f()
                if (invalid2 || rememberedValue2 === empty) {
                    rememberedValue2 = SwitchFetchWayAction(28, activity)
                    composer.y(rememberedValue2)
                }
                val onSwitchClick = rememberedValue2 as () -> Unit
                composer.A()
                PaymentDrugOrderContent.DrugOrderContent(value, onItemClick, onSwitchClick, composer, 0)
            }
        }
    }
}
