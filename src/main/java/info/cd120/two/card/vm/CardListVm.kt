package info.cd120.two.card.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.callback.DispatchCallback
import app.callback.DispatchLambda
import app.card.callback.CardListPullRefreshJob
import app.card.callback.ResultCallback
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import info.cd120.two.base.api.model.card.CardAuditBean
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.utils.DensityUtils

/**
 * The card list screen: the user's bound cards, the cards still under audit and the hospitals a
 * card can belong to (the filter). The list screen merges the first two.
 */
class CardListVm : BaseViewModel() {
    @JvmField val cardListLiveData = MutableLiveData<List<CardBean>>()
    @JvmField val auditCardListLiveData = MutableLiveData<List<CardAuditBean>>()
    @JvmField val organListLiveData = MutableLiveData<List<CardOrganBean>>()

    /**
     * Loads the cards of [organCode] (all hospitals when empty). A refresh (pull to refresh, coming
     * back to the screen) asks both lists at once without the loading dialog; the first load shows
     * it. The hospital list for the filter is asked once.
     */
    fun loadCardList(organCode: String?, isRefresh: Boolean) {
        if (isRefresh) {
            launch { CardListPullRefreshJob(organCode, this@CardListVm) {}.run() }
        } else {
            // Cached as the list pull-to-refresh caches it ("CardList_<organ or All>_<account>").
            request("ppclient/cardservice/usercardList", arrayOf<Any>(QueryCardListReq(organCode)), true, callback = ResultCallback(organCode, 1, this))
            request("ppclient/cardservice/auditCardList", arrayOf<Any>(QueryCardListReq(organCode)), false, callback = DispatchCallback(17, this))
        }
        if (organListLiveData.value == null) {
            request("ppclient/cardservice/organ/list", arrayOf<Any>(), false, callback = DispatchLambda(8, this))
        }
    }

    /** The same load under the name the hospital filter uses. */
    fun loadCards(organCode: String?, isRefresh: Boolean) = loadCardList(organCode, isRefresh)

    /** The QR code of an e-health card number (runs off the main thread). */
    fun createQrCode(cardNo: String): Bitmap? = QRCodeEncoder.syncEncodeQRCode(cardNo, DensityUtils.dpToPx(60f))
}
