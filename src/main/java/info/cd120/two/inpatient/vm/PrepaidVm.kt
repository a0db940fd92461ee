/*
 * Holds the prepayment screen's state as LiveData: prepay info, the recharge amount list, the
 * created prepay order and a pay-success flag. rechargeAmounts and preOrder each have two more
 * field names bound to the same object, while prePayInfo and paySuccess have one name only.
 */
package info.cd120.two.inpatient.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.inpatient.CreatePreOrderRes
import info.cd120.two.base.api.model.inpatient.PrePayInfoRes
import info.cd120.two.base.api.model.inpatient.RechargeAmountListRes
import info.cd120.two.base.common.BaseViewModel

/**
 * 预缴费vm
 */
class PrepaidVm : BaseViewModel() {
    // 预缴费信息
    @JvmField
    val prePayInfo: MutableLiveData<PrePayInfoRes> = MutableLiveData()

    // 住院充值列表
    @JvmField
    val rechargeAmounts: MutableLiveData<List<RechargeAmountListRes>> = MutableLiveData()
    @JvmField
    val rechargeAmountsLive = rechargeAmounts

    // 创建预缴费订单
    @JvmField
    val preOrder: MutableLiveData<CreatePreOrderRes> = MutableLiveData()
    @JvmField
    val preOrderLive = preOrder

    // 支付成功
    @JvmField
    val paySuccess: MutableLiveData<Boolean> = MutableLiveData()

    // The same LiveData under the names the screen reads.
    @JvmField
    val rechargeAmountsAlias = rechargeAmounts
    /**
     * Same object as preOrder and preOrderLive.
     */
    @JvmField
    val preOrderAlias = preOrder
}
