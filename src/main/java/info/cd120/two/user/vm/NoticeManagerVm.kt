package info.cd120.two.user.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.user.FetchMsgSetRes
import info.cd120.two.base.common.BaseViewModel
import app.callback.CallbackDispatcher
import info.cd120.two.base.api.model.user.MsgSetUpdateReq

class NoticeManagerVm : BaseViewModel() {

    @JvmField
    val msgSettings = MutableLiveData<List<FetchMsgSetRes>?>()
    /**
     * This is the same object as `msgSettings`, not a read-only copy, so writes through either
     * name are shared.
     */
    @JvmField
    val msgSettingsView = msgSettings

    /**
     * Turns one message type's notices on or off (msg/msgSetUp, recStatus 1 on, 0 off);
     * CallbackDispatcher kind 6 confirms it and reloads the list.
     */
    fun updateSetting(item: FetchMsgSetRes) {
        val recStatus = if (item.recStatus == 1) 0 else 1
        launchRequest("msg/msgSetUp", MsgSetUpdateReq(item.modelCode ?: "", recStatus), callback = CallbackDispatcher(6, this))
    }
}
