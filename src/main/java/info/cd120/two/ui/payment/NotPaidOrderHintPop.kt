/*
 * A centered pop with three controls: the close image and the second text only dismiss it. The
 * first text dismisses it and then runs onCancel.
 */
package info.cd120.two.ui.payment

import android.annotation.SuppressLint
import app.base.BaseActivity
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.databinding.NotPaidOrderHintPopBinding

/**
 * 有未支付订单
 */
@SuppressLint("ViewConstructor")
class NotPaidOrderHintPop(
    context: BaseActivity<*>,
    private val onCancel: (() -> Unit)?,
) : BaseCenterPop<NotPaidOrderHintPopBinding>(context) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun initView() {
        binding.imageView.setOnClickListener { dismiss() }
        // Dismisses before calling back, so the pop is gone before the caller acts. A null
        // onCancel makes this button behave like the others.
        binding.firstTextView.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        binding.secondTextView.setOnClickListener { dismiss() }
    }


}
