package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.QuerySyncOrganListReq
import info.cd120.two.base.api.model.card.SyncOragnBean
import info.cd120.two.base.common.BaseViewModel

class SyncVm : BaseViewModel() {
    val organsLive = MutableLiveData<List<SyncOragnBean>>()
    /** The organ list under the names the sync screen and its result callbacks use. */
    val organs get() = organsLive
    @JvmField val syncLiveData = organsLive

    fun syncOrgans(cardId: String) {
        // Posts the organ list for the card.
        launchRequest(
            "ppclient/cardservice/organ/syncinfolist",
            arrayOf<Any>(QuerySyncOrganListReq(cardId)),
            callback = app.callback.CallbackDispatcher(16, this))
    }

    /** Loads the organ list of the card [cardId] (again after a sync). */
    fun loadOrgans(cardId: String?) = syncOrgans(cardId.orEmpty())
    fun syncData(cardId: String?) = syncOrgans(cardId.orEmpty())
}
