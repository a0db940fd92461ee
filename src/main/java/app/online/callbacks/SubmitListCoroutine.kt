package app.online.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.ui.online.RecentlyActivity

/**
 * Submits [list] to the adapter, passing along the current first visible position and its top offset.
 */
suspend fun RecentlyActivity.restoreScrollPosition(list: ArrayList<SessionBean>, runnable: Runnable) {
    val manager = binding.recyclerView.layoutManager as LinearLayoutManager
    val position = manager.findFirstVisibleItemPosition()
    val view = manager.findViewByPosition(position)
    // With no visible item, the position is -1, no view is found, and the offset falls back to 0.
    val top = view?.top ?: 0
    adapter.value.submitList(list, ScrollRestoreCallback(position, manager, top, this, list, runnable))
}
