package fetchway

import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.base.api.model.medical.order.UpdateTakeTypeReq
import info.cd120.two.ui.payment.ModifyFetchWayActivity

/**
 * Changes the prescription's take way to delivery (take type 2) to the chosen address; the answer
 * (toast, refresh flag) goes to the change screen's view model, which then closes the screen.
 */
class ModifyFetchWayAction(
    private val order: DrugOrderBean,
    private val kind: Int,
    private val activity: ModifyFetchWayActivity
) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        val address = vm.address.value
        if (address == null) {
            vm.showToast("请选择收货地址")
            return
        }
        vm.launchRequest("drug/updateDrugTakeType", UpdateTakeTypeReq(order.mainId, 2, null, address), callback = app.dispatch4.ResultHandler(12, vm))
    }
}
