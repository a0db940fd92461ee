package info.cd120.two.registration.doctor.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.QueryCommentListReq
import info.cd120.two.base.common.BaseViewModel

class CommentVm : BaseViewModel() {
    var practitionerId: String? = null
    var startTime: String? = null
    var endTime: String? = null

    @JvmField
    val commentsLiveData = MutableLiveData<Triple<Int, Int, CommentListRes>>()

    /**
     * Starts at 1, and AllCommentActivity treats index 1 as the first page.
     */
    @JvmField
    var pageIndex = 1

    @JvmField
    var commentType = 1

    /**
     * The page size is fixed at 20, which the activity compares against to allow load-more.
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
        launchRequest<CommentListRes>("ppclient/comment/practitioner/list", *body, showLoading = false) {
            // A null response posts nothing, so observers see no update.
            val res = it ?: return@launchRequest null
            // Holds (page index, item count, response); the count is 0 when items is null.
            commentsLiveData.postValue(Triple(pageIndex, res.commentList?.content?.size ?: 0, res))
        }
    }
}
