/*
 * Resumes a suspended refund-reason request with the response's list after storing it on the view
 * model; null data yields an empty list.
 */
package app.payment

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.order.RefundReasonItem
import info.cd120.two.ui.payment.vm.RefundVm

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class RefundListCallback(
    private val viewModel: RefundVm,
    private val continuation: CancellableContinuation<List<RefundReasonItem>>
) : Function1<BaseResponse<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: BaseResponse<*>) {
        viewModel.refundReasons = it.data as List<RefundReasonItem>? ?: emptyList()
        // A continuation resumes only once, so a second invocation throws IllegalStateException.
        continuation.resume(viewModel.refundReasons ?: emptyList())
    }
}
