package info.cd120.two.inpatient.vm

import androidx.lifecycle.MutableLiveData
import app.value.ValueBase
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes
import info.cd120.two.base.common.BaseViewModel
import java.util.ArrayList

/**
 * 出院清单vm
 */
class LeaveHospListVm : BaseViewModel() {
    // 每一项
    val feeItems: MutableLiveData<ArrayList<ValueBase>> = MutableLiveData()
    /**
     * feeItemsLive is the same object as feeItems, so a value set through either reaches every
     * observer of both.
     */
    val feeItemsLive = feeItems
    // 出院详情
    val dischargeDetail: MutableLiveData<DischargeDetailRes> = MutableLiveData()
    val dischargeDetailLive = dischargeDetail
    // 创建的订单
    val payOrderInfo: MutableLiveData<PayOrderInfo> = MutableLiveData()
    val payOrderInfoLive = payOrderInfo

}
