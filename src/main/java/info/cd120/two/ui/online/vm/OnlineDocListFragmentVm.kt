/*
 * A BaseViewModel subclass with no fields or methods beyond its init block.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.common.BaseViewModel

class OnlineDocListFragmentVm : BaseViewModel() {
    init {
        MutableLiveData<Int>()
    }
}
