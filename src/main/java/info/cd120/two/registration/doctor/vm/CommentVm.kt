/*
 * Holds the query state for the full comment list and requests one page of comments for a
 * practitioner. Callers set practitionerId, startTime and endTime before loadComments, and can
 * change pageIndex or commentType between calls to page or filter.
 */
package info.cd120.two.registration.doctor.vm

import androidx.lifecycle.MutableLiveData
import app.callback.DispatchCallback
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.QueryCommentListReq
import info.cd120.two.base.common.BaseViewModel

class CommentVm : BaseViewModel() {
    var practitionerId: String? = null
    var startTime: String? = null
    var endTime: String? = null

    @JvmField
    val commentsLiveData = MutableLiveData<Triple<Int, Int, CommentListRes>>()

    @JvmField
    var pageIndex = 1

    @JvmField
    var commentType = 1

    /**
     * The body is built from the current field values, so pageIndex and commentType take effect
     * only on the next call; the page size is fixed at 20.
     */
    fun loadComments() {
        val body = arrayOf(
            QueryCommentListReq(
                pageIndex, 20, QueryCommentListReq.Query(
                    practitionerId,
                    commentType,
                    startTime,
                    endTime,
                )
            )
        )
        // rawResponse is true and the type is BaseResponse, so the whole response wrapper goes to
        // the callback without a loading indicator.
        launchRequest<BaseResponse<CommentListRes>>(
            "ppclient/comment/practitioner/list", *body, showLoading = false, rawResponse = true, callback = DispatchCallback(26, this)
        )
    }
}
