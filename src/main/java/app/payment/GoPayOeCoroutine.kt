/*
 * Suspending view-model extension that creates the pay order for an order id while loading shows.
 * It then posts the returned PayOrderInfo to payOrderInfo, or toasts when the data is null or the
 * response fails.
 */
package app.payment

import app.util3.isSuccess

import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.medical.order.OEOrderIdReq
import info.cd120.two.base.api.service.MedicalOrderApiService
import info.cd120.two.ui.payment.vm.OEOrderVm

/**
 * 发起费用支付
 */
suspend fun OEOrderVm.goPayOe(orderId: String) {
    showLoading()
    val response = MedicalOrderApiService.service.value.createOEPayOrder(OEOrderIdReq(orderId))
    dismissLoading()
    if (response.isSuccess) {
        val data: PayOrderInfo? = response.data
        if (data != null) {
            payOrderInfo.postValue(data)
        } else {
            showToast("数据异常")
        }
    } else {
        showToast(response.msg)
    }
}
