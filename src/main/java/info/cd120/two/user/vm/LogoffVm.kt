/*
 * Holds config text, an enabled flag and a message string as LiveData. The class starts no
 * requests and posts nothing itself.
 */
package info.cd120.two.user.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.common.BaseViewModel

class LogoffVm : BaseViewModel() {

    @JvmField
    val configText = MutableLiveData<ConfigTextBean>()
    @JvmField
    val logoffEnabled = MutableLiveData<Boolean>()
    @JvmField
    val logoffMessage = MutableLiveData<String>()
}
