package app.util3

import android.os.Handler
import android.os.Looper
import app.tasks2.DispatchTask
import kotlin.math.abs

class TickTimer(
    private var interval: Long,
    private val listener: TickListener
) {

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private lateinit var mTask: DispatchTask
    private var stopped = false

    fun stop() {
        handler.removeCallbacks(mTask)

        stopped = true
    }

    fun start() {
        stopped = false
        mTask = DispatchTask(2, this)

        handler.postDelayed(mTask, abs(1000L))
        listener.onTick(this@TickTimer, interval)
    }
}
