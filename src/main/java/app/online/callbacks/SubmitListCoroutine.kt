package app.online.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.ui.online.RecentlyActivity

/**
 * Shows [list] while keeping the first visible row where it was (the list is re-sorted on every
 * update); [runnable] runs once the list is committed.
 */
suspend fun RecentlyActivity.restoreScrollPosition(list: ArrayList<SessionBean>, runnable: Runnable) {
    val manager = binding.recyclerList.layoutManager as LinearLayoutManager
    val position = manager.findFirstVisibleItemPosition()
    val view = manager.findViewByPosition(position)
    // With no visible item, the position is -1, no view is found, and the offset falls back to 0.
    val top = view?.top ?: 0
    adapter.submitList(ArrayList(list)) {
        if (position >= 0) manager.scrollToPositionWithOffset(position, top)
        runnable.run()
    }
}
