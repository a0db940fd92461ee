/*
 * Holds filter options, the date list and the loaded doctor list as LiveData, like DoctorListVm
 * without the tree node and selected-id slots. It sends no requests.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.NewDocListRes
import info.cd120.two.base.common.BaseViewModel

class SpecDoctorListVm : BaseViewModel() {

    @JvmField
    val optionList = MutableLiveData<DocListOptionRes>()

    @JvmField
    val dateList = MutableLiveData<List<DocListOptionRes.DateBean>>()

    @JvmField
    val newDocList = MutableLiveData<NewDocListRes>()

}
