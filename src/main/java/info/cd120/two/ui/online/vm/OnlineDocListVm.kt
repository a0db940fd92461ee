/*
 * Holds the doctor-list response and a department list for other code to fill. Only docListRes is
 * a plain Java field; deptListData is reached through its getter.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes
import info.cd120.two.base.common.BaseViewModel

class OnlineDocListVm : BaseViewModel() {
    @JvmField
    val docListRes = MutableLiveData<OnlineDocListRes>()
    val deptListData = MutableLiveData<List<DeptBean>>()
}
