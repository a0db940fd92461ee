/*
 * Holds one LiveData of OnlineDocListRes for other code to fill. It has no @JvmField, so Java
 * reaches it through getFollowDocList().
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes
import info.cd120.two.base.common.BaseViewModel

class MyFollowVm : BaseViewModel() {
    val followDocList = MutableLiveData<OnlineDocListRes>()
}
