/*
 * After a one-second delay, fetches the session's surplus from the net-inquiry service. On success
 * it stores currentNum in remainSeconds, which the detailed countdown shows as its reply count.
 */
package app.vm

import app.util3.isSuccess
import info.cd120.two.base.api.model.netinquiry.QuerySessionSurplusReq
import info.cd120.two.base.api.service.NetInquiryApiService
import info.cd120.two.ui.online.vm.ChatVm
import kotlinx.coroutines.delay

data object QuerySurplusCoroutine {
    suspend fun ChatVm.start(sessionId: String) {
        delay(1000)
        val service = NetInquiryApiService.lazyService.value
        val req = QuerySessionSurplusReq(sessionId)
        val respon = service.querySessionSurplus(req)
        if (respon.isSuccess) {
            val surplusBean = respon.data
            val surplusNum = surplusBean?.currentNum
            // Null data or a null currentNum stores null; on failure remainSeconds keeps its old
            // value.
            remainSeconds = surplusNum
        }
    }
}
