package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.netinquiry.QueryIMUnreadCount
import info.cd120.two.base.common.BaseViewModel

class InternetHisVm : BaseViewModel() {
    val hasUnread = MutableLiveData<Boolean>()
    val messagePage = MutableLiveData<PageBean>()

    /**
     * Asks again on every resume so the flag follows messages read elsewhere. A null or empty
     * result means nothing is unread; any other result sets the flag to true.
     */
    override fun onResume() {
        launchRequest(
            url = "im/msg/unread/count",
            params = arrayOf(QueryIMUnreadCount()),
            listener = {
                if (it.isNullOrEmpty()) {
                    hasUnread.postValue(false)
                    return@launchRequest
                }
                hasUnread.postValue(true)
            }
        )
    }
}
