/*
 * Keeps a mutable team list together with a LiveData that starts out holding that very list
 * instance. Editing teamItems changes what the LiveData's value shows, but observers are not
 * notified until a value is set again.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.netinquiry.TeamItemData
import info.cd120.two.base.common.BaseViewModel

class TeamListVm : BaseViewModel() {
    @JvmField
    val teamItems = ArrayList<TeamItemData>()
    @JvmField
    val teamItemsLive = MutableLiveData<List<TeamItemData>>(teamItems)

}
