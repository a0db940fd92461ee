package app.online.callbacks

import info.cd120.two.ui.online.RecentlyActivity
import kotlinx.coroutines.delay

/**
 * Waits 1500 ms, then refreshes the activity.
 */
suspend fun RecentlyActivity.delayRefresh() {
    // delay suspends cancellably, so cancelling the calling scope skips the refresh.
    delay(1500L)
    resetAndLoad()
}
