/*
 * Sends an unfollow request for a doctor and suspends until the Boolean result arrives. On success
 * it toasts, takes the doctor out of the adapter's list, and shows the empty view once the list
 * has no entries.
 */
package info.cd120.two.ui.online

import info.cd120.two.base.api.model.common.FollowDoctorReq
import info.cd120.two.base.api.model.netinquiry.OnlineDocBean
import info.cd120.two.base.common.BaseViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.setVisible
import app.util3.showToast
import kotlin.coroutines.resume

/**
 * 取消关注
 */
internal suspend fun MyFollowActivity.cancelFollow(
    item: OnlineDocBean,
    adapter: MyFollowActivity.FollowAdapter,
    position: Int
) {
    // The callback resumes with the server's Boolean, which decides whether the list changes.
    val cancel = suspendCancellableCoroutine<Boolean> { cont ->
        BaseViewModel.request(
            viewModel,
            "ppclient/action",
            arrayOf<Any>(FollowDoctorReq(2, item.practitionerId)),
            false,
            false,
            null,
            { result: Boolean -> cont.resume(result) },
            44
        )
    }
    // A false result leaves the list and the empty view untouched.
    if (cancel) {
        showToast("已取消关注")
        // Removes the item at its current position. The empty view appears once the last entry is gone.
        val index = adapter.list.indexOfFirst { it === item }
        // The lookup matches by identity (===), so an equal but distinct object is not removed,
        // and -1 skips the removal.
        if (index >= 0) {
            adapter.list.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        // This check runs even when the item was not found.
        if (adapter.list.isEmpty()) {
            binding.empty.setVisible(true)
        }
    }
}
