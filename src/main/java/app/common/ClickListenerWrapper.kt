package app.common

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to the wrapped listener, dropping repeated clicks that follow within 500 ms.
 */
class ClickListenerWrapper(private val listener: View.OnClickListener?) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) {
            return
        }
        lastClickTime = now
        listener?.onClick(v)
    }
}
