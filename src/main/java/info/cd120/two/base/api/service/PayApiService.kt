package info.cd120.two.base.api.service

import app.chat.ApiFactory
import app.net.ServiceInstance
import info.cd120.two.base.api.model.pay.WxPayRes
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Created through ApiClient like the other services. The unified order sends its four fields as URL
 * query parameters on a POST with no body. It returns WxPayRes directly, without a BaseResponse
 * wrapper.
 */
interface PayApiService : ServiceInstance {

    companion object {
        /**
         * 统一下单
         */
        const val WECHAT_UNIFIED_ORDER = "weixin/unifiedOrder"

        /**
         * 懒加载
         */
        @Suppress("UNCHECKED_CAST")
        val lazyService by lazy(ApiFactory(3) as () -> PayApiService)
    }

    /**
     * 微信预支付
     */
    @POST(WECHAT_UNIFIED_ORDER)
    suspend fun wechatUnifiedOrder(
        @Query("bizSysSeq") bizSysSeq: String,
        @Query("dealSeq") dealSeq: String,
        @Query("dealType") dealType: String,
        @Query("merchantSeq") merchantSeq: String,
    ): WxPayRes
}
