/*
 * Keeps a payment detail screen's state. queryPaidInfo sends a query whose raw response goes to a
 * ResultHandler. updateStatus, also reachable as handlePayment, turns a paid flag and a payment
 * into a status icon and stores all three. The last query is remembered so
 * updateRefundApplyBtnVisibility can send it again.
 */
package info.cd120.two.ui.payment.vm

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import info.cd120.two.R
import info.cd120.two.base.api.model.common.CMDrugDetailRes
import info.cd120.two.base.api.model.medical.OutPaymentOrder
import info.cd120.two.base.api.model.medical.PaymentInfo
import info.cd120.two.base.api.model.medical.QueryPaidInfoReq
import info.cd120.two.base.api.model.medical.SettleOrderBean
import info.cd120.two.base.common.BaseViewModel
import app.hospital.ResultHandler

class PaymentInfoVm : BaseViewModel() {

    @JvmField
    val paidFlag = MutableLiveData<Boolean>()

    @JvmField
    val paymentInfo = MutableLiveData<PaymentInfo>()

    @JvmField
    val outPaymentOrder = MutableLiveData<OutPaymentOrder>()

    @JvmField
    val settleOrder = MutableLiveData<SettleOrderBean>()

    @JvmField
    val statusText = MutableLiveData<String>()

    @JvmField
    val statusIcon = MutableLiveData<Drawable>()

    @JvmField
    val drugDetail = MutableLiveData<CMDrugDetailRes>()

    fun hasDeliveryPrescription(): Boolean {
        // True only when paidFlag is exactly false and cmDeliveryPresNos has at least one entry.
        // Before the first update paidFlag is null, so the result is false.
        return paidFlag.value == false && !paymentInfo.value?.cmDeliveryPresNos.isNullOrEmpty()
    }

    fun queryPaidInfo(req: QueryPaidInfoReq) {
        // Stored before sending, so a later repeat uses this request even if this call gets no
        // response.
        lastPaidInfoReq = req
        request("op/payment/query/order", req, rawResponse = true, callback = ResultHandler(15, this))
    }

    /** The last paid-info query, asked again when a refund screen returns with RESULT_OK. */
    private var lastPaidInfoReq: QueryPaidInfoReq? = null

    fun updateRefundApplyBtnVisibility() {
        // Does nothing until queryPaidInfo has been called at least once.
        lastPaidInfoReq?.let { queryPaidInfo(it) }
    }

    /** The same update under the name the unpaid-info callback calls. */
    fun handlePayment(paidFlag: Boolean, paymentInfo: PaymentInfo) = updateStatus(paidFlag, paymentInfo)

    /**
     * Paid: resStatus "0" gives the warning icon and anything else gives success. Unpaid: status 2
     * gives success, 4 gives fail, and anything else, for example 3, gives warning.
     */
    fun updateStatus(paidFlag: Boolean, paymentInfo: PaymentInfo) {
        val statusIcon: Int = if (paidFlag) {
            if (paymentInfo.resStatus == "0") R.drawable.icon_status_warning else R.drawable.icon_status_success
        } else {
            when (paymentInfo.status) {
                2 /*支付成功*/ -> R.drawable.icon_status_success
                4 /*结算失败*/ -> R.drawable.icon_status_fail
                else -> R.drawable.icon_status_warning
            }
        }
        // getDrawable may return null, and null is then stored as the icon.
        val drawable = ContextCompat.getDrawable(Utils.getApp(), statusIcon)
        // setValue must run on the main thread. The icon is set before paidFlag and paymentInfo,
        // so observers of those two already see the new icon.
        this.statusIcon.value = drawable
        this.paidFlag.value = paidFlag
        this.paymentInfo.value = paymentInfo
    }
}
