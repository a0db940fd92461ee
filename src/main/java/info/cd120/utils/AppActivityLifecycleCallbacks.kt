/*
 * Keeps a shared list of live activities in which the last element is the one most recently
 * created or resumed.
 */
package info.cd120.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * Keeps the created activities in order, the newest last, so the utils module can reach the top
 * activity.
 */
class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing before appending keeps each activity in the list at most once.
        activities.remove(activity)
        activities.addLast(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Resuming moves the activity to the end, so the top one is the latest resumed. Stopped
        // activities stay in the list until destroyed.
        activities.remove(activity)
        activities.addLast(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        /**
         * The list is static and shared by every instance of these callbacks.
         */
        private val activities = LinkedList<Activity>()

        /**
         * This returns null when no activity is alive.
         */
        @JvmStatic
        fun getTopActivity(): Activity? = activities.peekLast()
    }
}
