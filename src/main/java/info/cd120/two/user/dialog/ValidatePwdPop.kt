/*
 * A centered popup on UserLibPwdDialogBinding. The first text view's click goes to
 * ViewClickListener2, the second text view only closes the popup, and callers register a String
 * callback through setListener.
 */
package info.cd120.two.user.dialog

import info.cd120.utils.DensityUtils
import info.cd120.utils.ScreenUtils
import android.content.Context
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.user.databinding.UserLibPwdDialogBinding

class ValidatePwdPop(context: Context) : BaseCenterPop<UserLibPwdDialogBinding>(context) {

    var listenerCallback: ((String) -> Unit)? = null

    /**
     * The width is the screen width less 40dp. On a 1080px-wide screen at density 3, that is 1080
     * - 120 = 960px.
     */
    public override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)

    override fun initView() {
        // Hands over the raw input text, then the pop closes.
        binding.textFirst.setOnClickListener(app.callback.ViewClickListener2(3, this))
        // Nothing reaches listenerCallback on this path.
        binding.textSecond.setOnClickListener { dismiss() }
    }

    fun setListener(listener: (String) -> Unit) {
        listenerCallback = listener
    }

    companion object {
        const val defaultMode = 0
    }

}
