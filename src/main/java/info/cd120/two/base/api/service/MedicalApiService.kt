/*
 * Retrofit suspend endpoints for inpatient deposits, discharge settlement, outpatient payment,
 * check-in and business configuration, each posting a request body and returning a BaseResponse
 * wrapper. The companion keeps the relative paths as const values, because Retrofit annotations
 * need compile-time constants. It also holds a lazily resolved instance. Callers reach that
 * instance through service.value, because service is a Lazy object, not a delegated property.
 */
package info.cd120.two.base.api.service

import app.net.ApiClient
import app.net.ServiceInstance

import retrofit2.http.Body
import retrofit2.http.POST

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.inpatient.CreatePreOrderReq
import info.cd120.two.base.api.model.inpatient.CreatePreOrderRes
import info.cd120.two.base.api.model.inpatient.DischargeDetailReq
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes
import info.cd120.two.base.api.model.inpatient.PrePayInfoReq
import info.cd120.two.base.api.model.inpatient.PrePayInfoRes
import info.cd120.two.base.api.model.inpatient.RechargeAmountListReq
import info.cd120.two.base.api.model.inpatient.RechargeAmountListRes
import info.cd120.two.base.api.model.inpatient.SettlementReq
import info.cd120.two.base.api.model.inpatient.SettlementRes
import info.cd120.two.base.api.model.medical.AffairCfgRes
import info.cd120.two.base.api.model.medical.CancelPreSettleReq
import info.cd120.two.base.api.model.medical.CheckInListModel
import info.cd120.two.base.api.model.medical.CheckinReq
import info.cd120.two.base.api.model.medical.CheckinResultModel
import info.cd120.two.base.api.model.medical.CreatePayOrderReq
import info.cd120.two.base.api.model.medical.GetCheckinListReq
import info.cd120.two.base.api.model.medical.OutPaymentOrder
import info.cd120.two.base.api.model.medical.PaymentInfo
import info.cd120.two.base.api.model.medical.QueryAffairCfgReq
import info.cd120.two.base.api.model.medical.QueryPaidInfoReq
import info.cd120.two.base.api.model.medical.QueryUnpaidInfoReq

interface MedicalApiService : ServiceInstance {

    // ********************************** 预交款 **********************************

    /**
     * 创建预交款订单
     */
    @POST(PRE_CREATE_ORDER)
    suspend fun createPreOrder(@Body request: CreatePreOrderReq): BaseResponse<CreatePreOrderRes>

    /**
     * 查询预交款信息
     */
    @POST(PRE_PAY_INFO)
    suspend fun prePayInfo(@Body request: PrePayInfoReq): BaseResponse<PrePayInfoRes>

    /**
     * 查询预交款充值金额列表
     */
    @POST(PRE_RECHARGE_AMOUNT)
    suspend fun queryRechargeAmountList(@Body request: RechargeAmountListReq): BaseResponse<List<RechargeAmountListRes>>

    // ********************************** 预交款 **********************************

    // ********************************** 住院结算 **********************************

    /**
     * 查询离院信息
     */
    @POST(LEAVE_HOSP)
    suspend fun queryDischargeDetail(@Body request: DischargeDetailReq): BaseResponse<DischargeDetailRes>

    /**
     * 申请结算
     */
    @POST(SETTLEMENT)
    suspend fun settlement(@Body request: SettlementReq): BaseResponse<SettlementRes>

    // ********************************** 住院结算 **********************************

    // ********************************** 门诊缴费 **********************************

    @POST(CREATE_PAY_ORDER)
    suspend fun createPayOrder(@Body request: CreatePayOrderReq): BaseResponse<OutPaymentOrder>

    /**
     * The payload is typed as Any, so the converter leaves it untyped and callers can rely only on
     * the BaseResponse wrapper.
     */
    @POST(CANCLE_PRE_SETTLE)
    suspend fun cancelPreSettle(@Body request: CancelPreSettleReq): BaseResponse<Any>

    /**
     * The call suspends until the server replies; as with Retrofit suspend methods in general,
     * network failures and non-2xx HTTP replies surface as exceptions thrown from the call.
     */
    @POST(CHECK_IN)
    suspend fun checkin(@Body request: CheckinReq): BaseResponse<CheckinResultModel>

    /**
     * Both check-in endpoints resolve under outpatient-sign-in, apart from the op/payment paths
     * used by the payment calls above.
     */
    @POST(GET_CHECK_IN_LIST)
    suspend fun getCheckInList(@Body request: GetCheckinListReq): BaseResponse<List<CheckInListModel>>

    /**
     * Paid and unpaid queries share the PaymentInfo result type; only the path differs, order
     * versus pendingOrder.
     */
    @POST(QUERY_PAID_INFO)
    suspend fun queryPaidInfo(@Body request: QueryPaidInfoReq): BaseResponse<PaymentInfo>

    /**
     * A caller that shows both paid and unpaid items makes two calls and gets two separate
     * PaymentInfo results.
     */
    @POST(QUERY_UNPAID_INFO)
    suspend fun queryUnpaidInfo(@Body request: QueryUnpaidInfoReq): BaseResponse<PaymentInfo>

    // ********************************** 门诊缴费 **********************************
    // ******************************* 业务配置 *******************************

    @POST(AFFAIR_CFG)
    suspend fun queryAffairCfg(@Body request: QueryAffairCfgReq): BaseResponse<AffairCfgRes>

    // ******************************* 业务配置 *******************************

    companion object {

        // Built with lazy rather than by lazy, so service has type Lazy<MedicalApiService>; the
        // lookup runs once, on the first service.value read, and the default lazy mode
        // synchronizes it.
        val service = lazy {
            // The cast throws if the lookup returns null or an object of another type, so the
            // failure shows up at first use, not at startup.
            ApiClient.findCachedService(MedicalApiService::class.java) as MedicalApiService
        }

        /**
         * 创建预交款订单
         */
        const val PRE_CREATE_ORDER = "h2InHospitalPreMoney/createPrePayMoneyOrder"

        /**
         * 预交款信息
         */
        const val PRE_PAY_INFO = "h2InHospitalPreMoney/getPatientOPreMoneyInfo"

        /**
         * 预交款充值金额列表
         */
        const val PRE_RECHARGE_AMOUNT = "h2InHospitalPreMoney/moneyList"

        /**
         * 离院信息查询
         */
        const val LEAVE_HOSP = "discharge/detail"

        /**
         * 申请结算
         */
        const val SETTLEMENT = "discharge/settlement"

        /**
         * 创建门诊缴费订单
         */
        const val CREATE_PAY_ORDER = "op/payment/order"

        /**
         * 取消预缴费
         */
        const val CANCLE_PRE_SETTLE = "op/payment/cancelPreSettle"

        /**
         * 查询未缴费用
         */
        const val QUERY_UNPAID_INFO = "op/payment/query/pendingOrder"

        /**
         * 查询已缴费用
         */
        const val QUERY_PAID_INFO = "op/payment/query/order"

        /**
         * 签到
         */
        const val CHECK_IN = "outpatient-sign-in/sign-in"

        /**
         * 查询签到列表
         */
        const val GET_CHECK_IN_LIST = "outpatient-sign-in/list"

        /**
         * 查询业务配置
         */
        const val AFFAIR_CFG = "affair/commonCfgQuery"
    }
}
