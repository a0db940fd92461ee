/*
 * Holds the appointment-confirmation screen state as public LiveData fields that callers read and
 * write directly. loadCardList is the only request made here. It queries the card list for an
 * organ code and asks launchRequest for the raw response, so the code field can be checked. It
 * then fills cardList and errorMessage from that response.
 */
package info.cd120.two.registration.vm

import kotlinx.coroutines.Job

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.registration.AppointInfoRes
import info.cd120.two.base.api.model.registration.ConfirmAppointRes
import info.cd120.two.base.common.BaseViewModel

class AppointInfoVm : BaseViewModel() {

    @JvmField
    val appointInfo = MutableLiveData<AppointInfoRes>()
    @JvmField
    val confirmResult = MutableLiveData<BaseResponse<ConfirmAppointRes>>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val cardList = MutableLiveData<List<CardBean>>()
    @JvmField
    val graphCode = MutableLiveData<GraphCodeRes>()
    @JvmField
    val selectedCard = MutableLiveData<CardBean>()
    @JvmField
    val mobile = MutableLiveData<String>()
    @JvmField
    val birthday = MutableLiveData<String>()
    @JvmField
    val noticeAgreed = MutableLiveData<Boolean>()
    @JvmField
    val smsCode = MutableLiveData<String>()

    init {
        MutableLiveData<Any>()
    }

    @JvmField
    val orderNo = MutableLiveData<String>()
    @JvmField
    val faceInfo = MutableLiveData<FaceInfoBean>()
    /**
     * Job handle kept for callers; nothing in this class assigns it.
     */
    @JvmField
    var api: Job? = null

    /**
     * Code "1" counts as success. A null data list becomes empty, is posted to cardList and also
     * sets the no-card message. Any other code leaves cardList unchanged and sets a different
     * message.
     */
    fun loadCardList(organCode: String) {
        launchRequest<BaseResponse<List<CardBean>>>(
            "ppclient/cardservice/usercardList",
            arrayOf(QueryCardListReq(organCode)),
            rawResponse = true,
            callback = { res ->
                if (res.code == "1") {
                    val result = res.data ?: emptyList()
                    cardList.value = result
                    if (result.isEmpty()) errorMessage.value = "当前就诊人没有就诊卡"
                } else {
                    errorMessage.value = "请您添加就诊卡信息，以确保预约挂号正常使用。"
                }
            }
        )
    }

}
