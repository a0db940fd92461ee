package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.netinquiry.SessionListRes
import info.cd120.two.base.common.BaseViewModel

/**
 * Holds the session list once some caller posts it.
 */
class RecentlyVm : BaseViewModel() {
    @JvmField
    val sessionList = MutableLiveData<SessionListRes>()

    /** Set after "all read" succeeded; the screen reloads its list. */
    val unreadRefreshed = MutableLiveData<Boolean>()

    fun refreshUnread() {
        unreadRefreshed.postValue(true)
    }
}
