/*
 * Holds a single ConfigTextBean LiveData. It stays empty until some caller sets it, because this
 * class sends no requests.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.common.BaseViewModel

class OnlineNoticeVm : BaseViewModel() {
    @JvmField
    val noticeTextData = MutableLiveData<ConfigTextBean>()
}
