package info.cd120.two.base.common

import app.callback.ClickDispatcher4
import app.callback.ViewClickListener2
import android.os.Bundle
import android.view.WindowManager
import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.base.DismissTask
import info.cd120.utils.ScreenUtils
import app.util3.getMainHandler
import info.cd120.two.base.databinding.BaseLibActivityExpiredBinding
import kotlin.math.roundToInt

@PageAnnotation
class ExpiredActivity : BaseActivity<BaseLibActivityExpiredBinding>() {

    /**
     * Becomes true only when the user chose to sign in again. The close button, an outside tap or
     * Back leave it false.
     */
    var loggingOut = false

    override fun finish() {
        super.finish()
        // Zero animations remove the exit transition for every way this dialog-style page closes.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is 80% of the screen width, rounded. For example, 1080 px gives 864 px. The
        // height wraps the content.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.8f).roundToInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(true)
        binding2.imageView.setOnClickListener(ClickDispatcher4(4, this))
        binding2.textView.setOnClickListener(ViewClickListener2(6, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed without signing in again: a DismissTask is posted to the main handler.
        if (!loggingOut) {
            getMainHandler(this).post(DismissTask())
        }
    }
}
