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
    val prePayInfo: MutableLiveData<PrePayInfoRes> = MutableLiveData()

    // 住院充值列表
    val rechargeAmounts: MutableLiveData<List<RechargeAmountListRes>> = MutableLiveData()
    /**
     * rechargeAmountsLive and rechargeAmounts are one object, so posting through either notifies
     * the same observers.
     */
    val rechargeAmountsLive = rechargeAmounts

    // 创建预缴费订单
    val preOrder: MutableLiveData<CreatePreOrderRes> = MutableLiveData()
    /**
     * preOrderLive is the same object as preOrder.
     */
    val preOrderLive = preOrder

    // 支付成功
    val paySuccess: MutableLiveData<Boolean> = MutableLiveData()
}
