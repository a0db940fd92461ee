/*
 * Holds one VolunteerListRes LiveData that other code fills and observes; the class sends no
 * requests.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.netinquiry.VolunteerListRes
import info.cd120.two.base.common.BaseViewModel

class VolunteerListVm : BaseViewModel() {
    @JvmField
    val volunteerList = MutableLiveData<VolunteerListRes>()
}
