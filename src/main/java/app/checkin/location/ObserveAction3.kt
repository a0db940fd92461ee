package app.checkin.location

import androidx.lifecycle.Observer
import app.handlers.CallbackHandler
import info.cd120.two.base.api.model.common.CMDrugDetailRes
import info.cd120.two.base.api.model.medical.PaymentBean
import info.cd120.two.ui.payment.vm.PaymentInfoVm
import info.cd120.two.ui.payment.vm.PaymentVm

/**
 * One-argument callback (request result or LiveData observer) of the payment screens; kind picks
 * the branch and the target's type: 11 refund submitted (RefundActivity, success dialog),
 * 12 herbal-drug detail of a bill (PaymentInfoVm), 13 the unpaid bills (PaymentVm).
 */
class ObserveAction3(private val kind: Int, private val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            11 -> CallbackHandler(23, target).invoke(value)
            12 -> (target as PaymentInfoVm).drugDetail.postValue(value as CMDrugDetailRes)
            else -> (target as PaymentVm).payments.postValue(value as List<PaymentBean>)
        }
    }
}
