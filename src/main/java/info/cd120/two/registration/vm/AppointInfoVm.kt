package info.cd120.two.registration.vm

import D9.v0_2

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.registration.AppointInfoRes
import info.cd120.two.base.api.model.registration.ConfirmAppointRes
import info.cd120.two.base.common.BaseViewModel

/**
 * Holds the state of the appointment form and the results of its requests.
 */
class AppointInfoVm : BaseViewModel() {

    val appointInfo = MutableLiveData<AppointInfoRes>()
    val confirmResult = MutableLiveData<BaseResponse<ConfirmAppointRes>>()
    val errorMessage = MutableLiveData<String>()
    val cardList = MutableLiveData<List<CardBean>>()
    val graphCode = MutableLiveData<GraphCodeRes>()
    val selectedCard = MutableLiveData<CardBean>()
    val mobile = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    val noticeAgreed = MutableLiveData<Boolean>()
    val smsCode = MutableLiveData<String>()

    init {
        MutableLiveData<Any>()
    }

    val orderNo = MutableLiveData<String>()
    val faceInfo = MutableLiveData<FaceInfoBean>()
    var api: v0_2? = null

    /**
     * On success the card list is published even when it is empty. On failure cardList keeps its
     * old value and only errorMessage changes.
     */
    fun loadCardList(organCode: String) {
        launchRequest(
            "ppclient/cardservice/usercardList",
            arrayOf(QueryCardListReq(organCode)),
            callback = { result, _, error ->
                if (error == null) {
                    cardList.value = result
                    // An empty list still reaches cardList before this message is set.
                    if (result.isEmpty()) errorMessage.value = "当前就诊人没有就诊卡"
                } else {
                    errorMessage.value = "请您添加就诊卡信息，以确保预约挂号正常使用。"
                }
            }
        )
    }

}
