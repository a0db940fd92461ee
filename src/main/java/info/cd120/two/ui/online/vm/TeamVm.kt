/*
 * Holds a team and a single member in two separate LiveData slots. Setting one does not touch the
 * other.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.netinquiry.TeamData
import info.cd120.two.base.common.BaseViewModel

class TeamVm : BaseViewModel() {
    @JvmField
    val teamData = MutableLiveData<TeamData>()
    @JvmField
    val memberData = MutableLiveData<TeamData.Member>()
}
