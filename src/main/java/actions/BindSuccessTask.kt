package actions

import android.app.Activity

/** Runs after a card was bound (DispatchCallback 12 posts kind 3 300 ms after the toast): closes the bind screen. */
class BindSuccessTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        (target as Activity).finish()
    }
}
