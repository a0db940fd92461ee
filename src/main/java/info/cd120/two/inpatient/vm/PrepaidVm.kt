package info.cd120.two.inpatient.vm

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.inpatient.CreatePreOrderReq
import info.cd120.two.base.common.PayActivity
import info.cd120.two.base.utils.UserServiceHelper
import org.json.JSONObject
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
    /**
     * rechargeAmountsLive and rechargeAmounts are one object, so posting through either notifies
     * the same observers.
     */
    @JvmField
    val rechargeAmountsLive = rechargeAmounts

    // 创建预缴费订单
    @JvmField
    val preOrder: MutableLiveData<CreatePreOrderRes> = MutableLiveData()
    /**
     * preOrderLive is the same object as preOrder.
     */
    @JvmField
    val preOrderLive = preOrder

    // 支付成功
    @JvmField
    val paySuccess: MutableLiveData<Boolean> = MutableLiveData()

    // The same LiveData under the names the screen reads.
    @JvmField
    val rechargeAmountsAlias = rechargeAmounts
    @JvmField
    val preOrderAlias = preOrder

    /** The card and amount of the last deposit order, for the cashier's custom data. */
    private var orderCard: CardBean? = null
    private var orderMoney: String? = null

    // 创建预缴费订单（金额为空时提示）
    fun createPrePayOrder(card: CardBean?, money: String?) {
        if (money.isNullOrEmpty()) {
            showToast("请选择或输入预缴金额")
            return
        }
        orderCard = card
        orderMoney = money
        val req = CreatePreOrderReq()
        req.cardId = card?.cardId
        req.organCode = card?.organCode
        req.userId = UserServiceHelper.getCurrentUser()?.userId
        req.admissionNo = prePayInfo.value?.admId
        req.inpatientDate = prePayInfo.value?.admDate
        req.dealMoney = money
        launchRequest("h2InHospitalPreMoney/createPrePayMoneyOrder", req, showLoading = false) { res: CreatePreOrderRes ->
            preOrder.postValue(res)
        }
    }

    // 去支付：收银台的 custom 带上就诊人和金额，支付成功页（zyyjj-success）读取它
    fun startPay(activity: Activity, res: CreatePreOrderRes) {
        val info = PayOrderInfo()
        info.bizSysSeq = res.bizSysSeq
        info.dealSeq = res.dealSeq
        info.merchantSeq = res.merchantSeq
        val custom = JSONObject()
        custom.put("patientName", orderCard?.patientName)
        custom.put("gender", orderCard?.genderName)
        custom.put("organCode", orderCard?.organCode)
        custom.put("cardNo", orderCard?.cardNo)
        custom.put("money", orderMoney)
        val intent = Intent(activity, PayActivity::class.java)
        intent.putExtra("info", info)
        intent.putExtra("custom", custom.toString())
        activity.startActivity(intent)
    }
}
