package handlers

import info.cd120.two.base.api.model.registration.QueryOrderInfoReq
import info.cd120.two.registration.vm.AppointOrderInfoVm

/** After an appointment is cancelled: says so and reloads the order page. */
class CancelAppointCallback(
    private val vm: AppointOrderInfoVm,
    private val appointmentId: String,
    private val organCode: String,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        vm.showToast("取消成功")
        vm.loadOrderDetail(QueryOrderInfoReq(appointmentId, organCode))
        return Unit
    }
}

/** After a refund is applied for: says so and reloads the order page. */
class RefundAppointCallback(
    private val vm: AppointOrderInfoVm,
    private val appointmentId: String,
    private val organCode: String,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        vm.showToast("退号成功")
        vm.loadOrderDetail(QueryOrderInfoReq(appointmentId, organCode))
        return Unit
    }
}
