package app.payment

import app.util3.isSuccess

import info.cd120.two.base.api.model.LoadingState
import info.cd120.two.base.api.model.medical.CreatePayOrderReq
import info.cd120.two.base.api.model.medical.OutPaymentOrder
import info.cd120.two.base.api.service.MedicalApiService
import info.cd120.two.ui.payment.vm.PaymentInfoVm

/***
 * 发起支付
 */
suspend fun PaymentInfoVm.goPayPayment(
    orderId: String, // "订单Id"
    payType: String, // "支付方式"
    payCode: String,// "支付编码"
    payAmount: String // "支付金额"
) {
    // When loadingCallback is null no loading is shown, but dismissLoading still runs.
    loadingCallback?.invoke(LoadingState.show("确认支付中，请稍后"))
    val response = MedicalApiService.service.value.createPayOrder(
        CreatePayOrderReq(
            orderId = orderId,
            payType = payType,
            payCode = payCode,
            payAmount = payAmount
        )
    )
    // Dismissed before the result is handled. An exception from createPayOrder skips this line.
    dismissLoading()
    if (response.isSuccess) {
        val data: OutPaymentOrder? = response.data
        // A success without data shows "数据异常" and posts nothing. postValue may be called off the
        // main thread.
        if (data != null) {
            outPaymentOrder.postValue(data)
        } else {
            showToast("数据异常")
        }
    } else {
        showToast(response.msg)
    }
}
