/*
 * Holds the chat session list and a read result in LiveData, and offers a suspend call that marks
 * all chat messages as read.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.MsgReadRes
import info.cd120.two.base.api.model.netinquiry.QueryIMUnreadCount
import info.cd120.two.base.api.model.netinquiry.SessionListRes
import info.cd120.two.base.api.service.NetInquiryApiService
import info.cd120.two.base.common.BaseViewModel
import app.util3.isSuccess

class MsgVm : BaseViewModel() {
    @JvmField
    val sessionList = MutableLiveData<SessionListRes>()

    @JvmField
    val msgReadResult = MutableLiveData<MsgReadRes>()

    /** 一键全部已读 */
    suspend fun markAllRead() = NetInquiryApiService.lazyService.value.markIMMessageAllRead(
        QueryIMUnreadCount()
    ).isSuccess()

}
