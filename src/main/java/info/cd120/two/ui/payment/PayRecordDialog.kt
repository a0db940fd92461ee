package info.cd120.two.ui.payment

import android.content.Context
import android.content.DialogInterface
import info.cd120.two.base.api.model.medical.PaymentBean
import info.cd120.two.base.dialog.CommonCenterPop

/**
 * A bill of the payment list when tapped: its tips (when the bill has any) in a dialog first, then
 * the bill's detail page (PaymentActivity.OrderNavigator; a bill with a pay time opens as paid).
 */
class PayRecordDialog private constructor(private val record: PaymentBean) {

    fun show(context: Context) {
        val tips = record.tips
        if (tips.isNullOrEmpty()) {
            openDetail(context)
            return
        }
        CommonCenterPop.show(context, tips, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            openDetail(context)
        })
    }

    private fun openDetail(context: Context) {
        PaymentActivity.OrderNavigator.openOrderDetail(
            context,
            if (record.payTime.isNullOrEmpty()) 0 else 1,
            record.orderType,
            record.orderId,
            record.cardId,
            record.organCode,
            record.hisOrderNo,
            record.dataChannel,
            record.admId
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(record: PaymentBean) = PayRecordDialog(record)
    }
}
