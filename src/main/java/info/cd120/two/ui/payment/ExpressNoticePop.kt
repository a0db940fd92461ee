/*
 * A centered pop that shows the notice text and leaves the decision to dismiss with the caller.
 * Its height is capped relative to the screen.
 */
package info.cd120.two.ui.payment

import android.annotation.SuppressLint
import app.base.BaseActivity
import info.cd120.utils.ScreenUtils
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.databinding.PopExpressNoticeBinding
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class ExpressNoticePop(
    context: BaseActivity<*>,
    private val notice: String,
    private val onConfirm: ((ExpressNoticePop) -> Unit)?,
) : BaseCenterPop<PopExpressNoticeBinding>(context) {

    /**
     * The cap is 85 percent of the screen height, rounded; a 2000 px screen gives 1700.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * .85f).roundToInt()
    }

    override fun initView() {
        binding.noticeText2.text = notice
        // The pop passes itself to the callback, so the caller decides whether to dismiss. With a
        // null callback the tap does nothing and the pop stays open.
        binding.noticeText1.setOnClickListener { onConfirm?.invoke(this) }
    }
}
