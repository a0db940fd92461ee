/*
 * Holds the discharge detail for the discharge payment screen in one LiveData, also reachable as
 * dischargeDetailLive and dischargeDetailAlias, which refer to the same object.
 */
package info.cd120.two.inpatient.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes
import info.cd120.two.base.common.BaseViewModel

/**
 * 出院缴费vm
 */
class LeaveHospPayVm : BaseViewModel() {
    // 出院详情
    @JvmField
    val dischargeDetail: MutableLiveData<DischargeDetailRes> = MutableLiveData()
    @JvmField
    val dischargeDetailLive = dischargeDetail
    @JvmField
    val dischargeDetailAlias = dischargeDetail
}
