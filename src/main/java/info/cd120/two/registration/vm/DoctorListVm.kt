/*
 * Holds doctor-list filter options, dates, the chosen tree node and the loaded doctor list as
 * LiveData, and makes no requests of its own.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData as AppLiveData

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.NewDocListRes
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.common.BaseViewModel

class DoctorListVm : BaseViewModel() {

    @JvmField
    val optionList = MutableLiveData<DocListOptionRes>()

    @JvmField
    val dateList = MutableLiveData<List<DocListOptionRes.DateBean>>()

    val treeBean = MutableLiveData<TreeRes.Bean>()

    /**
     * Starts with four slots, each set to -1; AppLiveData is only an import alias of
     * MutableLiveData.
     */
    val selectedIds = AppLiveData<Array<Int>>().also {
        it.value = arrayOf(-1, -1, -1, -1)
    }

    @JvmField
    val newDocList = MutableLiveData<NewDocListRes>()

}
