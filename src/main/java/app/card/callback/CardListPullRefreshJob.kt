/*
 * Refreshes a card list by fetching the card list and the pending-audit card list at the same
 * time, then caching and publishing whichever results succeeded. Both responses are awaited before
 * anything else happens, so onDone and all LiveData posts wait for the slower request. Successful
 * card data is cached per card type and account, and then posted.
 */
package app.card.callback

import androidx.lifecycle.MutableLiveData
import info.cd120.utils.CacheManager
import app.util3.isSuccess
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.card.vm.CardListVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 卡列表下拉刷新的两个请求（查询卡列表最新 + 查询待审核卡列表最新），合并到协程里并回调。
 * - [onDone] 两个请求结束后在主线程回调。
 */
internal class CardListPullRefreshJob(
    private val cardType: String?,
    private val vm: CardListVm,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val request = QueryCardListReq(cardType)
        // 两个请求同时发出，再依次等待结果
        val response = coroutineScope {
            val cardListJob = async { CommonApiService.getService().queryCardList(request) }
            val auditCardListJob = async { CommonApiService.getService().queryCardAuditList(request) }
            cardListJob.await() to auditCardListJob.await()
        }
        // onDone fires on Main before the results are posted, so it can't rely on the LiveData
        // being updated yet.
        withContext(Dispatchers.Main) { onDone() }
        val (v4CardList, v4AuditCardList) = response
        if (v4CardList.isSuccess()) {
            val v4CardListData = v4CardList.data ?: listOf()
            val currentUser = UserServiceHelper.service.getCurrentUser()
            // A null or empty cardType becomes "All", e.g. "CardList_All_<accountNo>", while "1"
            // gives "CardList_1_<accountNo>"; a missing user puts "null" in the key. The data is
            // copied into an ArrayList.
            CacheManager.put("CardList_${cardType.orEmpty().ifEmpty { "All" }}_${currentUser?.accountNo}", arrayListOf(*v4CardListData.toTypedArray()))
            (vm.cardListLiveData as MutableLiveData<Any?>).postValue(v4CardList.data)
        }
        if (v4AuditCardList.isSuccess()) {
            (vm.auditCardListLiveData as MutableLiveData<Any?>).postValue(v4AuditCardList.data)
        }
        // When the card list failed, its message is shown even if the audit list also failed, so
        // at most one toast appears.
        if (!v4CardList.isSuccess() && !v4AuditCardList.isSuccess()) {
            vm.showToast(v4CardList.msg)
        } else if (!v4CardList.isSuccess()) {
            vm.showToast(v4CardList.msg)
        } else if (!v4AuditCardList.isSuccess()) {
            vm.showToast(v4AuditCardList.msg)
        }
    }
}
