package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.netinquiry.QueryIMUnreadCount
import info.cd120.two.base.common.BaseViewModel
import app.hospital.ResultHandler

class InternetHisVm : BaseViewModel() {
    @JvmField
    val hasUnread = MutableLiveData<Boolean>()
    @JvmField
    val messagePage = MutableLiveData<PageBean>()

    /**
     * Asks again on every resume so the flag follows messages read elsewhere. The flag is true
     * while the unread count is above zero (ResultHandler case 8).
     */
    override fun onResume() {
        launchRequest<Int>(
            "im/msg/unread/count",
            QueryIMUnreadCount(),
            showLoading = false,
            callback = { ResultHandler(8, this).invoke(it) }
        )
    }
}
