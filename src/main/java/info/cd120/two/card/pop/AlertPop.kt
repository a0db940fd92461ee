package info.cd120.two.card.pop

import android.content.Context
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibPopAlertBinding

/**
 * A centre dialog with a message, "取消" and "确定": confirming closes it, then runs [listener]
 * (e.g. registering a card for the patient the hospital could not add).
 */
class AlertPop(context: Context, val msg: String?, val listener: (() -> Any?)?) : BaseCenterPop<CardLibPopAlertBinding>(context) {

    override fun initView() {
        binding.tipView.text = msg
        binding.cancelTextView.text = "取消"
        binding.verifyTextView.text = "确定"
        binding.cancelTextView.setOnClickListener { dismiss() }
        binding.verifyTextView.setOnClickListener {
            // The popup is closed before the listener runs, so the listener sees it dismissed.
            dismiss()
            listener?.invoke()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
