/*
 * Retrofit suspend endpoints for drug orders and OE orders, covering queries, pay-order creation,
 * take-type changes and cancellation. Lookups keyed only by mainId use GET with a query parameter,
 * while the other calls post a request object as the body. The companion keeps the relative paths
 * as const values for the annotations, along with a Lazy instance that callers read through
 * service.value.
 */
package info.cd120.two.base.api.service

import app.chat.CommonFactory
import app.net.ServiceInstance

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.medical.order.CreateDrugOrderReq
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.base.api.model.medical.order.DrugOrderIdReq
import info.cd120.two.base.api.model.medical.order.OEOrderBean
import info.cd120.two.base.api.model.medical.order.OEOrderIdReq
import info.cd120.two.base.api.model.medical.order.QueryPrescriptionLinkReq
import info.cd120.two.base.api.model.medical.order.QueryTakeTypeRes
import info.cd120.two.base.api.model.medical.order.UpdateTakeTypeReq

/**
 * 医嘱相关服务
 */
interface MedicalOrderApiService : ServiceInstance {

    // ********************************** 药品订单 **********************************

    /**
     * 查询药品订单
     */
    @POST(QUERY_DRUG_ORDER)
    suspend fun queryDrugOrder(@Body request: DrugOrderIdReq): BaseResponse<DrugOrderBean>

    /**
     * 查询是否已发药
     */
    @GET(QUERY_DRUG_IS_SENT)
    suspend fun queryDrugIsSent(@Query("mainId") mainId: String): BaseResponse<Boolean>

    /**
     * 查询是否已取药
     */
    @GET(QUERY_DRUG_IS_PICKED)
    suspend fun queryDrugIsPicked(@Query("mainId") mainId: String): BaseResponse<Boolean>

    /**
     * 查询处方链接
     */
    @POST(QUERY_PRESCRIPTION_LINK)
    suspend fun queryPrescriptionLink(@Body request: QueryPrescriptionLinkReq): BaseResponse<String>

    /**
     * 创建药品缴费订单
     */
    @POST(CREATE_DRUG_PAY_ORDER)
    suspend fun createDrugPayOrder(@Body request: CreateDrugOrderReq): BaseResponse<PayOrderInfo>

    /**
     * 查询取药方式
     */
    @GET(QUERY_TAKE_TYPE)
    suspend fun queryTakeType(@Query("mainId") mainId: String): BaseResponse<QueryTakeTypeRes>

    /**
     * 修改取药方式
     */
    @POST(UPDATE_TAKE_TYPE)
    suspend fun updateTakeType(@Body request: UpdateTakeTypeReq): BaseResponse<Any>

    /**
     * 取消缴费
     */
    @GET(CANCEL_DRUG_PAY_ORDER)
    suspend fun cancelDrugPayOrder(@Query("mainId") mainId: String): BaseResponse<Any>
    // ********************************** 药品订单 **********************************

    // ********************************** OE订单 **********************************

    /**
     * 查询OE订单
     */
    @POST(QUERY_OE_ORDER)
    suspend fun queryOEOrder(@Body request: OEOrderIdReq): BaseResponse<OEOrderBean>

    /**
     * 创建OE缴费订单
     */
    @POST(CREATE_OE_PAY_ORDER)
    suspend fun createOEPayOrder(@Body request: OEOrderIdReq): BaseResponse<PayOrderInfo>

    /**
     * 取消缴费
     */
    @POST(CANCEL_OE_PAY_ORDER)
    suspend fun cancelOEPayOrder(@Body request: OEOrderIdReq): BaseResponse<Any>
    // ********************************** OE订单 **********************************

    companion object {

        // The factory is cast to a function type, but type arguments are erased at runtime, so
        // only the Function0 part is checked here. A wrong return type fails later, as a
        // ClassCastException where the value is read, and this unchecked cast is why the warning
        // is suppressed.
        @Suppress("UNCHECKED_CAST")
        val service = lazy(CommonFactory(3) as () -> MedicalOrderApiService)

        const val QUERY_DRUG_ORDER = "drug/doctorDetail"

        // The sent and picked checks are both GET calls keyed by mainId, and each returns a
        // Boolean inside the response wrapper.
        const val QUERY_DRUG_IS_SENT = "drug/queryIsSent"

        const val QUERY_DRUG_IS_PICKED = "drug/queryIsPicked"

        const val QUERY_PRESCRIPTION_LINK = "prescription/queryPresPdf"

        const val CREATE_DRUG_PAY_ORDER = "drug/drugItemPay"

        const val QUERY_TAKE_TYPE = "drug/queryTakeType"

        const val UPDATE_TAKE_TYPE = "drug/updateDrugTakeType"

        // This path is called with GET and a mainId query, while the OE cancel below posts an
        // OEOrderIdReq body to a path under arc.
        const val CANCEL_DRUG_PAY_ORDER = "prescription/cancelPreSettle"

        const val QUERY_OE_ORDER = "arc/oeorder/detail"

        // Takes the same OEOrderIdReq body as the OE detail query and the OE cancel, so one id
        // object serves all three OE calls.
        const val CREATE_OE_PAY_ORDER = "arc/oeorder/pay"

        const val CANCEL_OE_PAY_ORDER = "arc/cancelPreSettle"
    }
}
