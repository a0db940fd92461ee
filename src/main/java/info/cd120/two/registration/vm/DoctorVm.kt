package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData
import app.chat2.ChatResultCallback
import info.cd120.two.base.api.model.common.FollowDoctorReq
import info.cd120.two.base.api.model.netinquiry.DoctorRes
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes
import info.cd120.two.base.common.BaseViewModel

/**
 * The doctor page's view model, shared by DoctorActivity and its tab fragments (activity scope).
 */
class DoctorVm : BaseViewModel() {
    /** The doctor's details (bpclient/doctor/detail); the page binds to it. */
    @JvmField
    val doctor = MutableLiveData<DoctorRes>()

    /** The teams the doctor belongs to (ppclient/platform/team/query). */
    @JvmField
    val teamLiveData = MutableLiveData<QueryTeamDocListRes>()

    /** Follow status read from ppclient/status: 1 followed. */
    @JvmField
    val followStatusLiveData = MutableLiveData<Int?>()

    /** Follow status after a follow/unfollow action: 1 followed, 2 not followed. */
    @JvmField
    val collectLiveData = MutableLiveData<Int>()

    /** Tab the page should switch to. */
    @JvmField
    val tabLiveData = MutableLiveData<Int>()

    /**
     * Follows the doctor, or cancels the follow when already followed (actionType 1 follow,
     * 2 cancel). The result handler receives the status before the action.
     */
    fun follow() {
        val doc = doctor.value ?: return
        val status = doc.followStatus
        launchRequest(
            "ppclient/action", FollowDoctorReq(if (status == 1) 2 else 1, doc.practitionerId),
            showLoading = true, callback = ChatResultCallback(this, status, 4)
        )
    }

    /** Puts a new follow status on the doctor and posts it again, so the page redraws. */
    fun updateFollowStatus(status: Int?) {
        val doc = doctor.value ?: return
        doc.followStatus = status ?: 0
        doctor.value = doc
    }
}
