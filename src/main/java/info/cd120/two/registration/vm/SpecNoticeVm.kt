/*
 * Holds one config text bean as LiveData; it is not a @JvmField, so Java reads it through a
 * getter.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.common.BaseViewModel

class SpecNoticeVm : BaseViewModel() {

    val configText = MutableLiveData<ConfigTextBean>()

}
