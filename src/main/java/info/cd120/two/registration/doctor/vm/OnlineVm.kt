package info.cd120.two.registration.doctor.vm

import androidx.lifecycle.MutableLiveData
import dates.DateFormatter
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.QueryCommentListReq
import info.cd120.two.base.api.model.netinquiry.QueryServWayReq
import info.cd120.two.base.api.model.netinquiry.ServBean
import info.cd120.two.base.api.model.netinquiry.ServicePermissionRes
import info.cd120.two.base.common.BaseViewModel
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OnlineVm : BaseViewModel() {
    /**
     * Pairs the chosen service with its tip text; the text may be null.
     */
    val serviceLiveData = MutableLiveData<Pair<ServBean, ConfigTextBean?>>()

    val cardsLiveData = MutableLiveData<List<CardBean>>()

    /**
     * 服务的评价
     */
    val commentsLiveData = MutableLiveData<CommentListRes>()

    /**
     * Filled by checkServiceContinuation with each permission reply.
     */
    val permissionLiveData = MutableLiveData<ServicePermissionRes>()

    fun loadUserCards(organCode: String) {
        val body = arrayOf(QueryCardListReq(organCode))
        "ppclient/cardservice/usercardList".post<List<CardBean>>(*body) {
            cardsLiveData.postValue(it)
        }
    }

    /**
     * Uses the same six-month window as AllCommentActivity, but fetches only the first 10 comments
     * of type 0.
     */
    fun loadPractitionerComments(practitionerId: String) {
        Calendar.getInstance().run {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            // Formatted before the Calendar is shifted back, because both bounds come from one
            // instance.
            val endTime = DateFormatter.format(time)
            add(Calendar.MONTH, -6)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            val startTime = DateFormatter.format(time)
            val body = arrayOf(
                QueryCommentListReq(
                    1,
                    10,
                    QueryCommentListReq.Query(
                        practitionerId,
                        0,
                        startTime,
                        endTime
                    )
                )
            )
            "ppclient/comment/practitioner/list".post<CommentListRes>(
                *body,
                showLoading = false,
                showError = false
            ) {
                // Errors are not shown here, so whatever value the callback receives is posted
                // as-is.
                commentsLiveData.postValue(it)
            }
        }
    }

    /**
     * Suspends until the reply arrives and resumes with it, possibly null.
     */
    suspend fun loadServWayConfig(req: QueryServWayReq): ConfigTextBean? {
        return suspendCancellableCoroutine { cont ->
            "doctor/servWayConfig".post<ConfigTextBean>(req, onError = null) {
                cont.resume(it)
            }
        }
    }
}
