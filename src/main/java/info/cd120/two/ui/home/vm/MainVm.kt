/*
 * Backs the home screen: login state, the patient cards, the chosen card, its greeting and its
 * hospital visit reminder. onResume reads the login state, cancels any earlier refresh and, unless
 * the user is logged out, starts a card-list coroutine in viewModelScope. updateCards then picks a
 * card, and selectCard saves it in OrganCache, sets selectedCard, rebuilds the greeting and
 * queries the reminder.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.media.ClassifyBean
import info.cd120.two.base.api.model.registration.QuerySpecAppointReq
import info.cd120.two.base.api.model.registration.SpecAppointBean
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.utils.UserServiceHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util3.OrganCache
import app.dispatch4.MainCardListCoroutine
import java.util.Calendar

/**
 * 首页的 ViewModel
 */
class MainVm : BaseViewModel() {
    @JvmField
    val pageData = MutableLiveData<PageBean?>()

    /**
     * 就诊卡列表
     */
    val cards = MutableLiveData<List<CardBean>?>()

    /**
     * 首页选择的就诊卡
     */
    @JvmField
    val selectedCard = MutableLiveData<CardBean?>()

    /**
     * 首页问候语数据
     */
    @JvmField
    val greeting = MutableLiveData<String?>()

    /**
     * 登录状态的缓存
     */
    @JvmField
    val loggedIn = MutableLiveData<Boolean>()

    /** 分类列表 */
    val classifies = MutableLiveData<List<ClassifyBean>>()

    /** 住院提醒 */
    @JvmField
    val specAppoint = MutableLiveData<SpecAppointBean?>()

    /**
     * The running card-list refresh, kept so that the next onResume can cancel it before starting
     * another; it is null before the first logged-in resume.
     */
    var refreshJob: Job? = null

    /** 每次 onResume 刷新登录状态，并重新获取就诊卡列表 */
    override fun onResume() {
        // Set with value so that the check two lines below sees the new state at once.
        loggedIn.value = UserServiceHelper.instance.isLoggedIn()
        refreshJob?.cancel(null)
        // Only an explicit false skips the refresh.
        if (loggedIn.value != false) {
            refreshJob = viewModelScope.launch {
                MainCardListCoroutine(this@MainVm).invokeSuspend()
            }
        }
        updateGreeting()
    }

    internal fun updateCards(list: List<CardBean>) {
        cards.postValue(list)
        // 恢复上次选择的就诊卡
        val defaultCard = OrganCache.getOrganName("HXD2")
        val target = list.find { item -> item.cardId == defaultCard }
            ?:
            // 否则找默认的卡，且机构为 HXD2
            list.find { item -> item.isListDefault && item.organCode == "HXD2" }
            ?: // 再不然，选第一个卡
            list.firstOrNull()
        if (null != target) {
            selectCard(target)
        } else {
            // No card at all clears the chosen card and its reminder.
            selectedCard.postValue(null)
            specAppoint.postValue(null)
        }
    }

    /**
     * 查询住院提醒
     */
    private fun queryHospitalNotify(cardBean: CardBean) {
        // The reminder response goes to CallbackHandler(7, this) instead of an inline lambda.
        launchRequest(
            "publicClient/home-visit-reminder",
            arrayOf(QuerySpecAppointReq(
                cardBean.organCode,
                cardBean.cardId
            )),
            false,
            false,
            callback = app.handlers.CallbackHandler(7, this)
        )
    }

    fun updateGreeting() {
        if (null == selectedCard.value) return
        // 未登录时不显示问候语
        if (loggedIn.value == false) return
        val cal = Calendar.getInstance() //使用日历类
        val hour = cal[Calendar.HOUR_OF_DAY] //时
        val userName = selectedCard.value?.patientName ?: ""
        // Worked example: an hour of 12 gives 中午好, and an hour of 17 gives 下午好.
        val greetingText = when {
            hour < 9 -> {
                "早上好，${userName}"
            }

            hour < 11 -> {
                "上午好，${userName}"
            }

            hour < 13 -> {
                "中午好，${userName}"
            }

            hour < 18 -> {
                "下午好，${userName}"
            }

            hour < 24 -> {
                "晚上好，${userName}"
            }

            else -> {
                "您好，${userName}"
            }
        }
        greeting.postValue(greetingText)
    }

    /**
     * 切换卡
     * 该函数调用会将 [selectedCard] 的值更新，反馈给UI
     */
    fun selectCard(cardBean: CardBean) {
        // 切换卡，需要持久化存本地
        OrganCache.putOrganName(cardBean.organCode, cardBean.cardId)
        // 更新卡的指向
        selectedCard.value = cardBean
        // Runs after selectedCard.value is set, so the greeting uses the new card's patient name.
        updateGreeting()
        // 查询住院提醒
        queryHospitalNotify(cardBean)
    }
}
