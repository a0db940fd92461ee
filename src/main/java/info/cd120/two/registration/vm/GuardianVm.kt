/*
 * Holds whether the guardian option is checked, as one Boolean LiveData.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.common.BaseViewModel

class GuardianVm : BaseViewModel() {

    @JvmField
    val guardianChecked = MutableLiveData<Boolean>()

}
