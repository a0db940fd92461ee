package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import app.callback.ActionLambda
import app.callback.DispatchCallback
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.OrganConfigModel
import info.cd120.two.base.api.model.card.QueryCardDetailsReq
import info.cd120.two.base.api.model.card.QueryOrganConfigReq
import info.cd120.two.base.common.BaseViewModel

/**
 * One card's details: the card, its hospital's card options (what may be changed), default and
 * unbind. [extraLiveData] receives the unbind answer.
 */
class CardInfoVm : BaseViewModel() {
    @JvmField val cardLiveData = MutableLiveData<CardBean>()
    @JvmField val organConfigLiveData = MutableLiveData<OrganConfigModel>()
    @JvmField val extraLiveData = MutableLiveData<Any?>()

    /** The card number of the list default card, as the detail screen last showed it. */
    var defaultCardNo: String? = null
    var mediCardNo: String? = null

    fun loadCardDetail(cardId: String) {
        request("ppclient/cardservice/getcarddetail", arrayOf<Any>(QueryCardDetailsReq(cardId)), callback = DispatchCallback(16, this))
    }

    /** The same load under the name the result callbacks use. */
    fun loadCardInfo(cardId: String) = loadCardDetail(cardId)

    fun setCardAndLoadOrgan(card: CardBean) {
        cardLiveData.postValue(card)
        request("ppclient/cardservice/organ", arrayOf<Any>(QueryOrganConfigReq(card.organCode.orEmpty())), false, callback = ActionLambda(10, this))
    }
}
