/*
 * Holds one PageBean LiveData that other code fills and observes; the class adds no behavior of
 * its own.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.common.BaseViewModel

class SpecialConsultVm : BaseViewModel() {
    @JvmField
    val consultPage = MutableLiveData<PageBean>()
}
