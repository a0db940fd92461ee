/*
 * Holds the queried note response in one LiveData for observers and makes no request itself.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.registration.QueryNoteRes
import info.cd120.two.base.common.BaseViewModel

class NoticeVm : BaseViewModel() {

    @JvmField
    val noteInfo = MutableLiveData<QueryNoteRes>()

}
