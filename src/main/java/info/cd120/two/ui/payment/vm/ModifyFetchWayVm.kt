/*
 * Holds a delivery address, a refresh flag and an express notice text for a fetch-way screen. The
 * notice is requested once at construction, and expressNoticeView turns it into a plain string.
 */
package info.cd120.two.ui.payment.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.api.model.medical.order.AddressBean
import info.cd120.two.base.common.BaseViewModel

class ModifyFetchWayVm : BaseViewModel() {
    //地址
    private val internalAddress = MutableLiveData<AddressBean>()

    @JvmField
    val address = internalAddress

    //是否刷新
    @JvmField
    val refreshFlag = MutableLiveData<Boolean>()

    //快递提示
    private val internalExpressNotice = MutableLiveData<ConfigTextBean>()

    @JvmField
    val expressNotice = internalExpressNotice

    /** The address and the express notice text under the names the screen reads. */
    @JvmField
    val addressView = address
    @JvmField
    val expressNoticeView: LiveData<String> = expressNotice.map { it.textContent ?: "" }

    init {
        // Requested in init, so the notice starts loading as soon as the view model is created.
        request("ppclient/resource/text/query", QueryConfigTextReq("zxmz_express_notice")) { text: ConfigTextBean ->
            internalExpressNotice.postValue(text)
        }
    }
}
