/*
 * Loads the current user's HXD2 card list. Any cached list goes to the MainVm first. The list from
 * queryCardList then replaces it and is written back to the cache. The read key and the write key
 * both come to CardList_HXD2_ followed by the account number.
 */
package app.dispatch4

import info.cd120.utils.CacheManager
import app.util3.isSuccess
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.ui.home.vm.MainVm

class MainCardListCoroutine(private val vm: MainVm) {

   suspend fun invokeSuspend() {
            val patient = UserServiceHelper.getService().getCurrentUser()
            val patientNo = patient?.accountNo
            // 先尝试从缓存加载卡片列表
            val cacheKey = "CardList_HXD2_${patientNo}"
            val cardCache = CacheManager.get(cacheKey)
        (cardCache as? ArrayList<info.cd120.two.base.api.model.card.CardBean>)?.let { vm.updateCards(it) }

                // 根据类型获取卡片列表
                val response = CommonApiService.getService().queryCardList(QueryCardListReq("HXD2"))
                val type: String? = "HXD2"

                if (response.isSuccess()) {
                    val cards = response.data ?: emptyList()
                    val accountNo = UserServiceHelper.getService().getCurrentUser()?.accountNo
                    // 更新缓存
                    CacheManager.put("CardList_${if (type.isNullOrEmpty()) "All" else type}_${accountNo}", ArrayList(cards))
                    vm.updateCards(cards)
                }
    }
}
