/*
 * Waits 1.5 seconds, then reloads the message list.
 */
package app.hospital

import info.cd120.two.ui.home.MsgFragment

import kotlinx.coroutines.delay

/**
 * 自动1.5s后刷新接口
 */
suspend fun MsgFragment.delayToRefresh() {
    delay(1500)
    refreshList()
}
