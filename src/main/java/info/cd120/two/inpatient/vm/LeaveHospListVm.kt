/*
 * Holds the discharge list screen's state in three LiveData: fee items, discharge detail and the
 * created pay order. Each is reachable under three field names that all refer to the same object,
 * so a value set through any one name reaches observers of the others.
 */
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
    @JvmField
    val feeItems: MutableLiveData<ArrayList<ValueBase>> = MutableLiveData()
    @JvmField
    val feeItemsLive = feeItems
    // 出院详情
    @JvmField
    val dischargeDetail: MutableLiveData<DischargeDetailRes> = MutableLiveData()
    @JvmField
    val dischargeDetailLive = dischargeDetail
    // 创建的订单
    @JvmField
    val payOrderInfo: MutableLiveData<PayOrderInfo> = MutableLiveData()
    @JvmField
    val payOrderInfoLive = payOrderInfo
    // The same LiveData under the names the screen reads.
    @JvmField
    val feeItemsAlias = feeItems
    /**
     * These refer to the same objects as above, not copies.
     */
    @JvmField
    val dischargeDetailAlias = dischargeDetail
    @JvmField
    val payOrderInfoAlias = payOrderInfo

}
