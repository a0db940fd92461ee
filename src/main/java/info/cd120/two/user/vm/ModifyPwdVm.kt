/*
 * Carries one Boolean LiveData, pwdModified, and nothing in this class posts it.
 */
package info.cd120.two.user.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.common.BaseViewModel

class ModifyPwdVm : BaseViewModel() {

    @JvmField
    val pwdModified = MutableLiveData<Boolean>()
}
