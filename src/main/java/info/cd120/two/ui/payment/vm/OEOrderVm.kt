package info.cd120.two.ui.payment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.goPayOe
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.api.model.medical.QuerySettleOrderReq
import info.cd120.two.base.api.model.medical.SettleOrderBean
import kotlinx.coroutines.launch
import info.cd120.two.base.api.model.medical.order.OEOrderBean
import info.cd120.two.base.common.BaseViewModel

class OEOrderVm : BaseViewModel() {

    @JvmField
    val oeOrder = MutableLiveData<OEOrderBean>()

    /** The same order under the name the detail callback posts to. */
    @JvmField
    val order = oeOrder

    @JvmField
    val payOrderInfo = MutableLiveData<PayOrderInfo>()

    @JvmField
    val settleOrder = MutableLiveData<SettleOrderBean>()

    private val internalConfigText = MutableLiveData<ConfigTextBean>()

    @JvmField
    val configText = internalConfigText

    init {
        // The config text is requested once, at construction; configText stays unset until a
        // success posts it.
        request("ppclient/resource/text/query", QueryConfigTextReq("HXD2_zxmz_arc_tip1")) { text: ConfigTextBean ->
            internalConfigText.postValue(text)
        }
    }

    /**
     * Nothing in this class sets loading, so its value comes only from outside.
     */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    /**
     * 去缴费: a bill of the order's card that waits for its settlement is offered first
     * (settleOrder, CommonApiService.querySettleOrderList); without one the pay order is made.
     */
    fun payOe(orderId: String) {
        request("bpclient/medicalorder/union/presettelorderlist", QuerySettleOrderReq(oeOrder.value?.cardId)) { list: List<SettleOrderBean> ->
            if (list.isEmpty()) viewModelScope.launch { goPayOe(orderId) } else settleOrder.postValue(list[0])
        }
    }

    /** Posted when a pre-settlement was cancelled (the cashier returned unpaid). */
    @JvmField
    val orderSuccess = MutableLiveData<Boolean>()
}
