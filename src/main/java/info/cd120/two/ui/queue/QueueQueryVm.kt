/*
 * Holds the hospital list, patient card list and queue result as LiveData for the queue screen;
 * the screen fills cardList and queueResult from its own requests, while this model loads the
 * hospital list in onCreate and stores it only on success.
 */
package info.cd120.two.ui.queue

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.medical.QueueQueryRes
import info.cd120.two.base.common.BaseViewModel
import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseResponse

class QueueQueryVm : BaseViewModel() {
    @JvmField
    val organList = MutableLiveData<List<CardOrganBean>>()
    @JvmField
    val cardList = MutableLiveData<List<CardBean>>()
    /**
     * The same LiveData object as cardList, not a copy; likewise queryResult is queueResult.
     */
    @JvmField
    val queueList = cardList
    @JvmField
    val queueResult = MutableLiveData<QueueQueryRes>()
    @JvmField
    val queryResult = queueResult

    override fun onCreate() {
        launchRequest("ppclient/cardservice/organ/list", rawResponse = true) { response: BaseResponse<List<CardOrganBean>> ->
            if (response.isSuccess()) {
                organList.value = response.data
            }
        }
    }
}
