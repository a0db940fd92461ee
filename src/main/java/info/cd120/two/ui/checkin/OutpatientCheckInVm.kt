/*
 * Holds the lists the check-in screen observes: districts, cards, visits and the check-in result.
 * Only the district list is requested here; the activity fills the card and visit lists from its
 * own requests.
 */
package info.cd120.two.ui.checkin

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.medical.CheckInListModel
import info.cd120.two.base.api.model.medical.CheckinResultModel
import info.cd120.two.base.common.BaseViewModel

class OutpatientCheckInVm : BaseViewModel() {

    // 院区列表
    @JvmField
    val organList: MutableLiveData<List<CardOrganBean>> = MutableLiveData()

    // 全部门诊卡
    @JvmField
    val cardList: MutableLiveData<List<CardBean>> = MutableLiveData()

    // 门诊报到列表
    @JvmField
    val checkInList: MutableLiveData<List<CheckInListModel>> = MutableLiveData()

    // 报到结果
    @JvmField
    val checkinResult: MutableLiveData<CheckinResultModel> = MutableLiveData()

    /**
     * The district request takes no arguments and stores the result as given, null included.
     */
    override fun onCreate() {
        request("ppclient/cardservice/organ/list", arrayOf<Any>()) { organs: List<CardOrganBean>? ->
            organList.value = organs
        }
    }
}
