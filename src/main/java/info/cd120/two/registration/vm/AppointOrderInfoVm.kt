package info.cd120.two.registration.vm

import D9.v0_2

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.medical.AffairCfgRes
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes
import info.cd120.two.base.api.model.registration.QueryOrderInfoReq
import info.cd120.two.base.api.model.registration.ToPayRes
import info.cd120.two.base.common.BaseViewModel

class AppointOrderInfoVm : BaseViewModel() {

    val orderInfo = MutableLiveData<AppointOrderInfoRes>()

    val tipText = MutableLiveData<CharSequence>()

    val payResult = MutableLiveData<BaseResponse<ToPayRes>>()

    val affairConfig = MutableLiveData<AffairCfgRes>()

    var api: v0_2? = null

    /**
     * On error orderInfo keeps its previous value and nothing is reported, so observers see no
     * change.
     */
    fun loadOrderDetail(queryOrderInfoReq: QueryOrderInfoReq) {
        launchRequest(
            "publicClient/record/detail",
            arrayOf(queryOrderInfoReq),
            callback = { result, _, error ->
                if (error == null) orderInfo.value = result
            }
        )
    }

}
