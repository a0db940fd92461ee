package info.cd120.two.user.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.user.FetchMsgSetRes
import info.cd120.two.base.common.BaseViewModel

class NoticeManagerVm : BaseViewModel() {

    val msgSettings = MutableLiveData<List<FetchMsgSetRes>?>()
    /**
     * This is the same object as `msgSettings`, not a read-only copy, so writes through either
     * name are shared.
     */
    val msgSettingsView = msgSettings
}
