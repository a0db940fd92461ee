/*
 * Creates an outpatient payment order from card, hospital, visit and order numbers. A
 * suspend-function object runs goPayPayment on the main dispatcher. goPayPayment shows loading
 * through loadingCallback, awaits createPayOrder and hides loading, then posts the OutPaymentOrder
 * or toasts.
 */
package app.payment

import app.util3.isSuccess

import info.cd120.two.base.api.model.LoadingState
import info.cd120.two.base.api.model.medical.CreatePayOrderReq
import info.cd120.two.base.api.model.medical.OutPaymentOrder
import info.cd120.two.base.api.service.MedicalApiService
import info.cd120.two.ui.payment.vm.PaymentInfoVm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine the go-pay click starts (RefundClickListener): creates the outpatient pay order of
 * the bill on the main thread (the loading popup and the toast are views).
 */
class GoPayPaymentCoroutine(
    private val vm: PaymentInfoVm,
    private val cardId: String?,
    private val organCode: String?,
    private val admId: String?,
    private val orderNo: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; withContext returns goPayPayment's Unit once it finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        vm.goPayPayment(cardId, organCode, admId, orderNo)
    }
}

/***
 * 发起支付
 */
suspend fun PaymentInfoVm.goPayPayment(
    cardId: String?, // "就诊卡Id"
    organCode: String?, // "医院编码"
    admId: String?,// "就诊号"
    orderNo: String? // "订单号"
) {
    // With a null loadingCallback nothing is shown, yet dismissLoading below still runs.
    loadingCallback?.invoke(LoadingState.show("确认支付中，请稍后"))
    val response = MedicalApiService.service.value.createPayOrder(
        CreatePayOrderReq(
            cardId,
            organCode,
            admId,
            orderNo
        )
    )
    dismissLoading()
    // A success with null data toasts a fixed message; a failure toasts the server's msg.
    if (response.isSuccess) {
        val data: OutPaymentOrder? = response.data
        if (data != null) {
            outPaymentOrder.postValue(data)
        } else {
            showToast("数据异常")
        }
    } else {
        showToast(response.msg)
    }
}
