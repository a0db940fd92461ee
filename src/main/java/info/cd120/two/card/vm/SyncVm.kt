package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.QuerySyncOrganListReq
import info.cd120.two.base.api.model.card.SyncOragnBean
import info.cd120.two.base.common.BaseViewModel

class SyncVm : BaseViewModel() {
    val organsLive = MutableLiveData<List<SyncOragnBean>>()

    fun syncOrgans(cardId: String) {
        // Posts the organ list for the card. A result that isn't a List posts nothing and leaves
        // organsLive unchanged.
        launchRequest(
            "ppclient/cardservice/organ/syncinfolist",
            arrayOf<Any>(QuerySyncOrganListReq(cardId)),
            resultCallback = {
                (it as? List<SyncOragnBean>)?.let { organs -> organsLive.postValue(organs) }
            })
    }
}
