package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import app.click.MedicalInsuranceType
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.BindCardReq
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.base.common.BaseViewModel

/**
 * Binding an existing hospital card, by card number (bind mode 0) or by ID number (any other
 * mode). The form fields are two-way bound to the layout.
 */
class BindCardVm : BaseViewModel() {
    @JvmField val bindModeLiveData = MutableLiveData(0)
    /** The bind mode under the name the form check uses. */
    @JvmField val bindTypeLiveData = bindModeLiveData
    @JvmField val nameLiveData = MutableLiveData<String>()
    @JvmField val cardNoLiveData = MutableLiveData<String>()
    @JvmField val credTypeLiveData = MutableLiveData<DicBean>()
    /** The chosen ID type under the name the ID type picker writes. */
    @JvmField val cardType = credTypeLiveData
    /** The child's medical insurance type (MedicalInsuranceType index); -1 = none chosen. */
    @JvmField val ybTypeLiveData = MutableLiveData(-1)
    /** The hospital's ID types (dictionary ZJLX). */
    @JvmField val dicList = MutableLiveData<List<DicBean>>()
    /** The ID types offered for binding: all but "16". */
    @JvmField val credTypeListLiveData = MutableLiveData<List<DicBean>>()
    /** The phone of the card found for the form: binding it needs an SMS code sent there. */
    @JvmField val phoneLiveData = MutableLiveData<String>()
    /** A card found whose details are incomplete: (missing items, card). */
    @JvmField val existCardLiveData = MutableLiveData<Pair<String, CardBean>>()
    @JvmField val bindResultLiveData = MutableLiveData<BaseResponse<*>>()

    /** The bind mode as a dictionary entry (value "0" by card number, "1" by ID number), for ModeSelectActivity. */
    fun bindModeDic(): DicBean = DicBean().apply {
        value = (bindModeLiveData.value ?: 0).toString()
        label = if (value == "0") "通过就诊卡号绑卡" else "通过证件号绑卡"
    }

    /** The bind mode [key] chosen in ModeSelectActivity; the ID type list comes again with it. */
    fun requestCredType(key: String) {
        bindModeLiveData.value = key.toIntOrNull() ?: 0
        credTypeListLiveData.value?.let { credTypeListLiveData.value = it }
    }

    /** The ID type [idType] chosen in the ID type pop. */
    fun requestCredTypeList(idType: String) {
        credTypeLiveData.value = dicList.value?.firstOrNull { it.value == idType }
    }

    /**
     * Asks the hospital's ID types once; later calls post the list already held. The screen's
     * observer of [dicList] (ActionLambda 9) offers them all but "16" in [credTypeListLiveData].
     */
    fun loadCredTypes(organCode: String?) {
        val list = dicList.value
        if (list != null) {
            dicList.postValue(list)
            return
        }
        request("ppclient/cardservice/dict/list", arrayOf<Any>(QueryDicReq(false, "ZJLX", organCode.orEmpty(), null))) { types: List<DicBean>? ->
            dicList.postValue(types.orEmpty())
        }
    }

    /**
     * Binds the card the form describes (the form's check is ClickDispatcher2 9, which for HXD2
     * looks the card up first: ChatResultCallback 1). [phone], [authKey] and [authCode] carry the
     * SMS check when one was asked for; [onSent] runs when the answer has come (it closes the SMS
     * popup).
     */
    fun bindCard(organCode: String?, phone: String?, authKey: String?, authCode: String?, onSent: (() -> Any?)?) {
        val byCardNo = (bindModeLiveData.value ?: 0) == 0
        val number = cardNoLiveData.value
        val req = BindCardReq(
            bindModeLiveData.value ?: 0, if (byCardNo) number else null, if (byCardNo) null else number,
            if (byCardNo) null else credTypeLiveData.value?.value, organCode, nameLiveData.value, authKey, phone, authCode
        )
        MedicalInsuranceType.fromIndex(ybTypeLiveData.value ?: -1)?.let { req.setPatType(it.code) }
        request("ppclient/cardservice/bindcard", arrayOf<Any>(req), true, true, showError = false) { res: BaseResponse<*> ->
            onSent?.invoke()
            bindResultLiveData.postValue(res)
        }
    }
}

/** The ID types offered, as the bind screen's ID type pop reads them. */
val List<DicBean>.payload: List<DicBean> get() = this
val DicBean.credType: String? get() = value
val DicBean.credTypeName: String? get() = label
