/*
 * Shares payment-centre state across a host activity and its tab fragments: the organ list
 * requested in onCreate, the cards (also named orderList), the unpaid and all-payment lists, and
 * the tab flags. refreshing is posted by tab 0 and loading by other tabs, while selectedTab names
 * which tab's request has ended.
 */
package info.cd120.two.ui.payment.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.medical.PaymentBean
import info.cd120.two.base.common.BaseViewModel

class PaymentVm : BaseViewModel() {

    @JvmField
    val organs = MutableLiveData<List<CardOrganBean>>()

    @JvmField
    val cards = MutableLiveData<List<CardBean>>()

    /** The cards under the name the card-list callback posts to. */
    @JvmField
    val orderList = cards

    @JvmField
    val payments = MutableLiveData<List<PaymentBean>>()

    @JvmField
    val allPayments = MutableLiveData<List<PaymentBean>>()

    @JvmField
    val refreshing = MutableLiveData<Boolean>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    //当前选中
    @JvmField
    val selectedTab = MutableLiveData<Int>()

    /**
     * The organ list request carries no body, and only a response that reaches the callback is
     * posted to organs.
     */
    override fun onCreate() {
        super.onCreate()
        request("ppclient/cardservice/organ/list") { list: List<CardOrganBean> ->
            organs.postValue(list)
        }
    }
}
