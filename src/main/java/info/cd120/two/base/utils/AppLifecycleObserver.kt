/*
 * Keeps a foreground flag from the ON_START and ON_STOP events of the lifecycle it is added to,
 * setting the flag before calling every registered callback with it.
 */
package info.cd120.two.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.collection.ArraySet
import app.util3.BoolCallback

object AppLifecycleObserver : LifecycleObserver {

    @JvmField
    val observers = lazy { ArraySet<BoolCallback?>() }

    /**
     * False until the first ON_START arrives.
     */
    @JvmField
    var isForeground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        isForeground = true
        observers.value.forEach { it?.onResult(true) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        isForeground = false
        observers.value.forEach { it?.onResult(false) }
    }
}
