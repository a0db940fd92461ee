/*
 * Turns countdown ticks into resend-button states and stops the timer when time runs out.
 */
package app.callback

import android.graphics.Color
import app.util3.TickListener
import app.util3.TickTimer
import info.cd120.two.user.SafeVerifyActivity

/**
 * Updates the resend button of the verification screen on every countdown tick.
 */
class VerifyCountdownListener(val activity: SafeVerifyActivity) : TickListener {

    override fun onTick(timer: TickTimer, remaining: Long) {
        val tv = activity.binding.smsBinding.codeButton
        // At zero or below, the button is re-enabled and the timer stopped; before that it shows
        // the seconds left and has no listener, so presses do nothing.
        if (remaining <= 0) {
            tv.setTextColor(Color.parseColor("#3AD3C1"))
            tv.text = "重新获取"
            tv.setOnClickListener(ViewClickListener(2, activity))
            timer.stop()
        } else {
            tv.setTextColor(Color.parseColor("#989EB4"))
            tv.text = "重新获取(${remaining}s)"
            tv.setOnClickListener(null)
        }
    }

}
