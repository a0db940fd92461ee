/*
 * Fills the dialog from msg when initView runs; the two buttons differ only in their labels, both
 * just dismiss, so no result reaches whoever opened it.
 */
package info.cd120.two.card.pop

import android.content.Context
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibPopConfirmBinding

/** A centre dialog showing the hospital's message, closed by either button. */
class ConfirmPop(context: Context, val msg: String?) : BaseCenterPop<CardLibPopConfirmBinding>(context) {

    override fun initView() {
        binding.rootTextView.text = msg
        binding.cancelTextView.text = "取消"
        binding.verifyTextView.text = "我知道了"
        binding.cancelTextView.setOnClickListener { dismiss() }
        binding.verifyTextView.setOnClickListener { dismiss() }
    }
}
