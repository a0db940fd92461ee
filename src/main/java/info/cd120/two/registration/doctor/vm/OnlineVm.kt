/*
 * Backs the doctor's online-service screen with network requests, each sent through launchRequest.
 * Some results go out through LiveData fields that the UI observes, such as cards, comments,
 * service permission and service tip text. Other methods suspend until their request's callback
 * runs, using suspendCancellableCoroutine to return the result directly. checkServiceContinuation
 * also posts to permissionLiveData and serviceLiveData.
 */
package info.cd120.two.registration.doctor.vm

import androidx.lifecycle.MutableLiveData
import app.callback.CallbackDispatcher
import info.cd120.utils.DateFormatter
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.QueryCommentListReq
import info.cd120.two.base.api.model.netinquiry.QueryServWayReq
import info.cd120.two.base.api.model.netinquiry.ServBean
import info.cd120.two.base.api.model.netinquiry.ServicePermissionRes
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.netinquiry.ConsultConstraintRes
import info.cd120.two.base.api.model.netinquiry.InvolvedTeam
import info.cd120.two.base.api.model.netinquiry.QueryConsultConstraintReq
import info.cd120.two.base.api.model.netinquiry.QueryInvolvedTeamListReq
import info.cd120.two.base.common.BaseViewModel
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OnlineVm : BaseViewModel() {
    @JvmField
    val serviceLiveData = MutableLiveData<Pair<ServBean, ConfigTextBean?>>()

    @JvmField
    val cardsLiveData = MutableLiveData<List<CardBean>>()

    /**
     * 服务的评价
     */
    @JvmField
    val commentsLiveData = MutableLiveData<CommentListRes>()

    /**
     * Filled by checkServiceContinuation with the permission result just before that flow resumes.
     */
    val permissionLiveData = MutableLiveData<ServicePermissionRes>()

    fun loadUserCards(organCode: String) {
        val body = arrayOf(QueryCardListReq(organCode))
        launchRequest<List<CardBean>>("ppclient/cardservice/usercardList", *body, callback = CallbackDispatcher(25, this))
    }

    /**
     * Fetches only the first page of 10, with commentType 0 rather than CommentVm's default of 1.
     * Errors and the loading indicator are suppressed, and the result is posted to
     * commentsLiveData.
     */
    fun loadPractitionerComments(practitionerId: String) {
        Calendar.getInstance().run {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            val endTime = DateFormatter.format(time)
            // The same Calendar is reused, so the end bound must be formatted before this shift;
            // the window runs from six months ago at 00:00:00 to today at 23:59:59.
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
            launchRequest<CommentListRes>(
                "ppclient/comment/practitioner/list", *body,
                showLoading = false,
                showError = false
            ) {
                commentsLiveData.postValue(it)
            }
        }
    }

    /**
     * Without rawResponse the callback gets the typed list itself, which is returned as is.
     */
    suspend fun loadServWayConfig(req: QueryServWayReq): List<ServBean>? {
        return suspendCancellableCoroutine { cont ->
            launchRequest<List<ServBean>>("doctor/servWayConfig", req) {
                cont.resume(it)
            }
        }
    }

    /**
     * The doctor's consultation services (doctor/servWayConfig) and the expert teams the doctor
     * takes part in (ppclient/platform/team/list); either is null when its request fails.
     */
    suspend fun requestServiceAndComment(req: QueryServWayReq, practitionerId: String): Pair<List<ServBean>?, List<InvolvedTeam>?> {
        // The two requests run one after the other, because the team request is sent only after
        // the service coroutine resumes.
        val services = suspendCancellableCoroutine<List<ServBean>?> { cont ->
            launchRequest<BaseResponse<List<ServBean>>>("doctor/servWayConfig", req, rawResponse = true) { cont.resume(it.data) }
        }
        val teams = suspendCancellableCoroutine<List<InvolvedTeam>?> { cont ->
            launchRequest<BaseResponse<List<InvolvedTeam>>>(
                "ppclient/platform/team/list", QueryInvolvedTeamListReq(practitionerId), rawResponse = true
            ) { cont.resume(it.data) }
        }
        // Both results are returned together, and either can be null on its own.
        return Pair(services, teams)
    }

    /** Whether the patient may consult the doctor (commonConfig/consult/constraint); null when it fails. */
    suspend fun requestConstraint(req: QueryConsultConstraintReq): ConsultConstraintRes? =
        suspendCancellableCoroutine { cont ->
            launchRequest<BaseResponse<ConsultConstraintRes>>("commonConfig/consult/constraint", req, rawResponse = true) {
                // data is passed through as is, so a response without data yields null.
                cont.resume(it.data)
            }
        }
}
