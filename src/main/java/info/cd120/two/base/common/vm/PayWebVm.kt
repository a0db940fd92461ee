package info.cd120.two.base.common.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.pay.WxPayRes
import info.cd120.two.base.common.BaseViewModel

/**
 * Observers receive the most recent WxPayRes set here, including one set before they subscribed.
 */
class PayWebVm : BaseViewModel() {
    @JvmField
    val wxPayResult = MutableLiveData<WxPayRes>()

    /** An intent the pay page starts before it closes; null just closes it. */
    val d = MutableLiveData<Intent?>()
}
