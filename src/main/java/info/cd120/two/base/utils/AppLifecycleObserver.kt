package info.cd120.two.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import collection.ObservableSet
import app.util3.BoolCallback

object AppLifecycleObserver : LifecycleObserver {

    /**
     * Entries may be null; null entries are skipped when notifying.
     */
    val observers by lazy { ObservableSet<BoolCallback?>() }

    @JvmField
    var isForeground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // Set before notifying, so a callback that reads isForeground sees the new value.
        isForeground = true
        observers.forEach { it?.onResult(true) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        isForeground = false
        observers.forEach { it?.onResult(false) }
    }
}
