/*
 * Tracks the patient cards, the chosen card, a greeting based on the time of day and the hospital
 * visit reminder for that card, all as LiveData. updateCards picks a card and passes it to
 * selectCard. selectCard saves the choice per organ code in OrganCache, sets selectedCard,
 * rebuilds the greeting and then requests the reminder. onResume rebuilds the greeting so it
 * follows the clock.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.MsgReadRes
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.registration.QuerySpecAppointReq
import info.cd120.two.base.api.model.registration.SpecAppointBean
import info.cd120.two.base.common.BaseViewModel
import app.util3.OrganCache
import java.util.Calendar

/**
 * 住院服务页面的 ViewModel
 */
class HospitalizeServiceVm : BaseViewModel() {

    val pageData = MutableLiveData<PageBean>()

    /** 我的卡列表 */
    @JvmField
    val cards = MutableLiveData<List<CardBean>>()

    /** 当前选中的就诊卡 */
    @JvmField
    val selectedCard = MutableLiveData<CardBean?>()

    /** 问候语 */
    @JvmField
    val greeting = MutableLiveData<String?>()

    /** 住院提醒的数据 */
    @JvmField
    val specAppoint = MutableLiveData<SpecAppointBean?>()

    /** 消息已读反馈 */
    @JvmField
    val msgReadResult = MutableLiveData<MsgReadRes>()

    /**
     * 接收就诊卡列表，并恢复用户上次选中的卡。
     */
    fun updateCards(curOrgan: String, list: List<CardBean>) {
        cards.postValue(list)
        // The card id last stored for curOrgan is tried first, then the list's default card, then
        // the first card.
        val backupFlag = OrganCache.getOrganName(curOrgan)
        val target = list.find { it.cardId == backupFlag }
            ?: list.find { it.isListDefault }
            ?: list.firstOrNull()
        if (target != null) {
            selectCard(target)
        } else {
            // An empty list clears both the chosen card and its reminder.
            selectedCard.postValue(null)
            specAppoint.postValue(null)
        }
    }

    /**
     * 切换选中的就诊卡，并重新查询住院提醒。
     */
    fun selectCard(cardBean: CardBean) {
        OrganCache.putOrganName(cardBean.organCode, cardBean.cardId)
        // Set with value rather than postValue so that updateGreeting on the next line already
        // sees the new card; setValue must run on the main thread.
        selectedCard.value = cardBean
        updateGreeting()
        // The result is cast with as?, so a null response, or one of another type, clears
        // specAppoint.
        launchRequest(
            "publicClient/home-visit-reminder",
            arrayOf(QuerySpecAppointReq(cardBean.organCode, cardBean.cardId)),
            false,
            false
        ) { res: Any? ->
            specAppoint.postValue(res as? SpecAppointBean)
        }
    }

    fun updateGreeting() {
        // Without a card the greeting keeps its previous value; it is not cleared.
        if (null == selectedCard.value) return
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val userName = selectedCard.value?.patientName ?: ""
        // Worked example: at 10:30 the hour is 10, which is not below 9 but is below 11, so the
        // greeting is 上午好; at 18:00 the hour is 18, which gives 晚上好.
        val greetingText = when {
            hour < 9 -> "早上好，$userName"
            hour < 11 -> "上午好，$userName"
            hour < 13 -> "中午好，$userName"
            hour < 18 -> "下午好，$userName"
            hour < 24 -> "晚上好，$userName"
            else -> "您好，$userName"
        }
        greeting.postValue(greetingText)
    }

    override fun onResume() {
        updateGreeting()
    }
}
