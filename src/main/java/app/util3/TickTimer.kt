/*
 * Runs a countdown on the main thread. start reports interval at once, then decrements and reports
 * it each second, and stop cancels the pending post.
 */
package app.util3

import android.os.Handler
import android.os.Looper
import kotlin.math.abs

class TickTimer(
    private var interval: Long,
    private val listener: TickListener
) {

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private lateinit var mTask: Runnable
    private var stopped = false

    fun stop() {
        if (::mTask.isInitialized) handler.removeCallbacks(mTask)

        stopped = true
    }

    /**
     * Example: interval 3 reports 3, 2, 1, 0, -1 and onward, with no floor at zero. Calling stop
     * inside onTick sets stopped, which prevents the next post.
     */
    fun start() {
        stop()
        stopped = false
        // Each second counts interval down by one and reports it, until the listener stops the timer.
        mTask = Runnable {
            interval--
            listener.onTick(this@TickTimer, interval)
            if (!stopped) handler.postDelayed(mTask, abs(1000L))
        }

        handler.postDelayed(mTask, abs(1000L))
        listener.onTick(this@TickTimer, interval)
    }
}
