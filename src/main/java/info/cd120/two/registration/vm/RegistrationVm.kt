/*
 * View model exposing no fields or methods beyond BaseViewModel's.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.common.BaseViewModel

class RegistrationVm : BaseViewModel() {

    init {
        MutableLiveData<Any>()
    }

}
