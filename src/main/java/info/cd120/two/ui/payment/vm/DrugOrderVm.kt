/*
 * Holds a drug order screen's state as LiveData: the order from loadDetail, pay and settlement
 * info, the delivery address, the payment status and a configured tip text requested once at
 * construction. The ...View fields and the public names without the internal prefix point to the
 * same LiveData objects as the private ones, so a post through any name reaches observers of all
 * of them. Only loadDetail and the init request post from inside this class.
 */
package info.cd120.two.ui.payment.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.api.model.medical.SettleOrderBean
import info.cd120.two.base.api.model.medical.order.AddressBean
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.base.api.model.medical.order.DrugOrderIdReq
import info.cd120.two.base.common.BaseViewModel

class DrugOrderVm : BaseViewModel() {

    private val internalDrugOrder = MutableLiveData<DrugOrderBean>()

    /**
     * This is the same MutableLiveData as internalDrugOrder, not a read-only view, so code outside
     * can post to it too.
     */
    @JvmField
    val drugOrder = internalDrugOrder

    private val internalPayOrderInfo = MutableLiveData<PayOrderInfo>()

    @JvmField
    val payOrderInfo = internalPayOrderInfo

    @JvmField
    val settleOrder = MutableLiveData<SettleOrderBean>()

    /**
     * Starts as null so observers can tell "no status yet" apart from any status code.
     */
    @JvmField
    val payStatus = MutableLiveData<Int?>(null)

    @JvmField
    val address = MutableLiveData<AddressBean>()

    /**是否是第一次加载数据*/
    @JvmField
    var firstLoad = true

    private val internalTipText = MutableLiveData<Pair<ConfigTextBean, Boolean>>()

    @JvmField
    val tipText = internalTipText

    private val internalConfigText = MutableLiveData<ConfigTextBean>()

    @JvmField
    val configText = internalConfigText

    /**
     * Runs at construction, so the text request starts as soon as the view model exists. The same
     * response feeds both configText and tipText.
     */
    init {
        request("ppclient/resource/text/query", QueryConfigTextReq("HXD2_zxmz_drug_tip1")) { text: ConfigTextBean ->
            internalConfigText.postValue(text)
            // firstLoad is read when the response arrives, not when the request was sent. If
            // firstLoad is set to false before then, the pair carries false.
            internalTipText.postValue(Pair(text, firstLoad))
        }
    }

    @JvmField
    val loading = MutableLiveData<Boolean>()

    // The same LiveData under the names the order screen and its callbacks read.
    @JvmField
    val payOrderInfoView = payOrderInfo
    @JvmField
    val drugOrderView = drugOrder
    @JvmField
    val tipTextView = tipText

    /**
     * Only a response that reaches the callback is posted. Until then, the previously posted order
     * stays in drugOrder.
     */
    fun loadDetail(id: String) {
        request("drug/doctorDetail", DrugOrderIdReq(id)) { order: DrugOrderBean ->
            internalDrugOrder.postValue(order)
        }
    }

    /** Follow-up action for the order screen; app.registration.ui.ResultDispatcher posts 1 after the express notice closes on an unpaid order. */
    @JvmField
    val action = MutableLiveData<Int>()

    /** Posted when a pre-settlement was cancelled (the cashier returned unpaid). */
    @JvmField
    val orderSuccess = MutableLiveData<Boolean>()
}
