/*
 * Holds order-detail screen state in LiveData fields. loadOrderDetail fetches the record detail
 * for the given request without launchRequest's own error display. It passes the result to a
 * ResultDispatcher built from this view model, 4 and the same request.
 */
package info.cd120.two.registration.vm

import kotlinx.coroutines.Job

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.medical.AffairCfgRes
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes
import info.cd120.two.base.api.model.registration.QueryOrderInfoReq
import info.cd120.two.base.api.model.registration.ToPayRes
import info.cd120.two.base.common.BaseViewModel
import app.callback.ResultDispatcher

class AppointOrderInfoVm : BaseViewModel() {

    @JvmField
    val orderInfo = MutableLiveData<AppointOrderInfoRes>()

    @JvmField
    val tipText = MutableLiveData<CharSequence>()

    @JvmField
    val payResult = MutableLiveData<BaseResponse<ToPayRes>>()

    @JvmField
    val affairConfig = MutableLiveData<AffairCfgRes>()

    /**
     * Countdown job handle kept for callers; no code here starts or cancels it.
     */
    @JvmField
    var countdownJob: Job? = null

    fun loadOrderDetail(queryOrderInfoReq: QueryOrderInfoReq) {
        launchRequest<AppointOrderInfoRes>(
            "publicClient/record/detail",
            arrayOf(queryOrderInfoReq),
            showError = false,
            callback = ResultDispatcher(this, 4, queryOrderInfoReq)
        )
    }

}
