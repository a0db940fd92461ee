package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import app.card.callback.CardListDefaultCallback
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.OrganConfigModel
import info.cd120.two.base.api.model.card.QueryCardDetailsReq
import info.cd120.two.base.api.model.card.QueryOrganConfigReq
import info.cd120.two.base.api.model.card.SetListDefaultReq
import info.cd120.two.base.api.model.card.UnbindReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.utils.CacheManager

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
        request("ppclient/cardservice/getcarddetail", arrayOf<Any>(QueryCardDetailsReq(cardId))) { card: CardBean ->
            // The card is cached under its cardId before the view model is given it.
            CacheManager.put(card.cardId, card)
            setCardAndLoadOrgan(card)
        }
    }

    /** The same load under the name the result callbacks use. */
    fun loadCardInfo(cardId: String) = loadCardDetail(cardId)

    fun setCardAndLoadOrgan(card: CardBean) {
        cardLiveData.postValue(card)
        request("ppclient/cardservice/organ", arrayOf<Any>(QueryOrganConfigReq(card.organCode.orEmpty())), false) { config: OrganConfigModel ->
            organConfigLiveData.postValue(config)
        }
    }

    fun unbindCard(cardId: String) {
        request("ppclient/cardservice/unbindCard", arrayOf<Any>(UnbindReq(cardId))) { result: Any? ->
            extraLiveData.postValue(result)
        }
    }

    /**
     * Flips the list-default flag of the loaded card: a default card is un-defaulted, any other
     * card made default. Nothing happens until the card has loaded; the request names the loaded
     * card, whatever [cardId] the screen holds.
     */
    fun setDefaultCard(cardId: String) {
        val card = cardLiveData.value ?: return
        val isDefault = card.isListDefault
        request(
            if (isDefault) "ppclient/cardservice/cancelListDefaultCard" else "ppclient/cardservice/setListDefaultCard",
            arrayOf<Any>(SetListDefaultReq(card.cardId, card.organCode)), false, true,
            callback = CardListDefaultCallback(card, isDefault, this)
        )
    }
}
