package info.cd120.two.base.common

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.base.DismissTask
import app.screen.ScreenUtils2
import app.util3.getMainHandler
import info.cd120.two.base.databinding.BaseLibActivityExpiredBinding
import kotlin.math.roundToInt

@PageAnnotation
class ExpiredActivity : BaseActivity<BaseLibActivityExpiredBinding>() {

    /**
     * Becomes true only when a button set the result. An outside tap or Back leaves it false.
     */
    private var resultSent = false

    override fun finish() {
        super.finish()
        // Zero animations remove the exit transition for every way this dialog-style page closes.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is 80% of the screen width, rounded. For example, 1080 px gives 864 px. The
        // height wraps the content.
        window.setLayout((ScreenUtils2.getScreenWidth() * 0.8f).roundToInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(true)
        binding2.btnCancel.setOnClickListener {
            resultSent = true
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding2.btnConfirm.setOnClickListener {
            resultSent = true
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed without a button: a DismissTask is posted to the main handler instead of
        // delivering a result.
        if (!resultSent) {
            getMainHandler(this).post(DismissTask())
        }
    }
}
