/*
 * Callback that TickTimer invokes with itself and the current count.
 */
package app.util3

interface TickListener {
    fun onTick(timer: TickTimer, interval: Long)
}
