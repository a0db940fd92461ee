/*
 * Holds a single LiveData that accepts any value, thisValue.
 */
package info.cd120.two.ui.payment.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.common.BaseViewModel

class PaidInfoVm : BaseViewModel() {
    @JvmField
    val thisValue = MutableLiveData<Any>()
}
