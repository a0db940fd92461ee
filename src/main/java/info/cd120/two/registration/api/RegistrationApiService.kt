/*
 * Declares the registration backend as a Retrofit interface, with one suspend POST method for each
 * endpoint. The endpoints cover order records, appointment confirm, pay, refund and cancel, the
 * department tree and filter options, doctor lists and schedules, lottery results, and the number
 * list with taking a number. Each method serializes its argument as the JSON request body through
 * @Body and returns a BaseResponse wrapping the typed result. Calls must therefore come from a
 * coroutine. A single implementation is created lazily through the companion's instance property.
 */
package info.cd120.two.registration.api

import app.chat.ApiFactory
import app.net.ServiceInstance
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.registration.AppointInfoRes
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes
import info.cd120.two.base.api.model.registration.AppointOrderRes
import info.cd120.two.base.api.model.registration.CancelAppointReq
import info.cd120.two.base.api.model.registration.ConfirmAppointReq
import info.cd120.two.base.api.model.registration.ConfirmAppointRes
import info.cd120.two.base.api.model.registration.DeptOptionRes
import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.GetNumberListRes
import info.cd120.two.base.api.model.registration.LotteryRes
import info.cd120.two.base.api.model.registration.NewDocListRes
import info.cd120.two.base.api.model.registration.QueryAppointInfoReq
import info.cd120.two.base.api.model.registration.QueryDeptOptionReq
import info.cd120.two.base.api.model.registration.QueryDocListOptionReq
import info.cd120.two.base.api.model.registration.QueryDocListReq
import info.cd120.two.base.api.model.registration.QueryGetNumberListReq
import info.cd120.two.base.api.model.registration.QueryLotteryReq
import info.cd120.two.base.api.model.registration.QueryNoteReq
import info.cd120.two.base.api.model.registration.QueryNoteRes
import info.cd120.two.base.api.model.registration.QueryOrderInfoReq
import info.cd120.two.base.api.model.registration.QueryOrderReq
import info.cd120.two.base.api.model.registration.QueryScheduleReq
import info.cd120.two.base.api.model.registration.QuerySpecAppointReq
import info.cd120.two.base.api.model.registration.QueryTimeScheduleReq
import info.cd120.two.base.api.model.registration.QueryTreeReq
import info.cd120.two.base.api.model.registration.RefundAppointReq
import info.cd120.two.base.api.model.registration.ScheduleRes
import info.cd120.two.base.api.model.registration.SpecAppointBean
import info.cd120.two.base.api.model.registration.TakeNumberRes
import info.cd120.two.base.api.model.registration.TimeScheduleRes
import info.cd120.two.base.api.model.registration.ToPayReq
import info.cd120.two.base.api.model.registration.ToPayRes
import info.cd120.two.base.api.model.registration.TreeRes
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApiService : ServiceInstance {
    companion object {
        const val QUERY_ORDER = "publicClient/record/page"
        const val QUERY_ORDER_INFO = "publicClient/record/detail"
        const val CONFIRM_APPOINT = "publicClient/sureOrder"
        const val PAY_APPOINT = "publicClient/pay"
        const val REFUND_APPOINT = "publicClient/refund"
        const val CANCEL_APPOINT = "publicClient/cancel"
        const val QUERY_APPOINT_INFO = "publicClient/selSureOrderPage"
        const val QUERY_NOTE = "publicClient/baseSelNotice"
        const val QUERY_TREE = "publicClient/selTree"
        const val QUERY_DEPT_OPTION = "publicClient/selSelectionPage"
        const val QUERY_DOC_LIST_OPTION = "publicClient/selDocListSelectionPage"
        const val QUERY_DOC_LIST = "publicClient/selDoctorListPagingBiz"
        const val QUERY_TIME_SCHEDULE = "publicClient/selTimeSchedule"
        const val QUERY_SCHEDULE = "publicClient/selDoctorSchedule"
        const val QUERY_LOTTERY = "publicClient/getLotteryResult"
        const val QUERY_GETNUMBER_LIST = "publicClient/add-register/list"
        const val QUERY_SPEC_APPOINT = "publicClient/home-visit-reminder"
        const val TAKE_NUMBER = "publicClient/add-register/take"

        /**
         * Created on first access under the default synchronized lazy; the cast throws
         * ClassCastException if the factory returns any other type.
         */
        val instance by lazy { ApiFactory(7).invoke() as RegistrationApiService }
    }

    /**
     * Paged list of appointment records; the paging fields travel inside QueryOrderReq.
     */
    @POST(QUERY_ORDER)
    suspend fun queryOrder(
        @Body req: QueryOrderReq,
    ): BaseResponse<AppointOrderRes>

    @POST(QUERY_ORDER_INFO)
    suspend fun queryOrderInfo(
        @Body req: QueryOrderInfoReq,
    ): BaseResponse<AppointOrderInfoRes>

    @POST(QUERY_NOTE)
    suspend fun queryNote(
        @Body req: QueryNoteReq,
    ): BaseResponse<QueryNoteRes>

    @POST(QUERY_APPOINT_INFO)
    suspend fun queryAppointInfo(
        @Body req: QueryAppointInfoReq,
    ): BaseResponse<AppointInfoRes>

    @POST(CONFIRM_APPOINT)
    suspend fun confirmAppoint(
        @Body req: ConfirmAppointReq,
    ): BaseResponse<ConfirmAppointRes>

    @POST(PAY_APPOINT)
    suspend fun toPay(
        @Body req: ToPayReq,
    ): BaseResponse<ToPayRes>

    /**
     * The payload is left as Any, so no response model is mapped for refund.
     */
    @POST(REFUND_APPOINT)
    suspend fun refundAppoint(
        @Body req: RefundAppointReq,
    ): BaseResponse<Any>

    /**
     * As with refund, the result is left as Any.
     */
    @POST(CANCEL_APPOINT)
    suspend fun cancelAppoint(
        @Body req: CancelAppointReq,
    ): BaseResponse<Any>

    /**
     * The returned TreeRes has the same Bean type that TreeCascadeFragment receives as its "list"
     * argument.
     */
    @POST(QUERY_TREE)
    suspend fun queryTree(
        @Body req: QueryTreeReq,
    ): BaseResponse<TreeRes>

    @POST(QUERY_DEPT_OPTION)
    suspend fun queryDeptOption(
        @Body req: QueryDeptOptionReq,
    ): BaseResponse<DeptOptionRes>

    @POST(QUERY_DOC_LIST_OPTION)
    suspend fun queryDocListOption(
        @Body req: QueryDocListOptionReq,
    ): BaseResponse<DocListOptionRes>

    @POST(QUERY_DOC_LIST)
    suspend fun queryDocList(
        @Body req: QueryDocListReq,
    ): BaseResponse<NewDocListRes>

    @POST(QUERY_TIME_SCHEDULE)
    suspend fun queryTimeSchedule(
        @Body req: QueryTimeScheduleReq,
    ): BaseResponse<TimeScheduleRes>

    @POST(QUERY_SCHEDULE)
    suspend fun querySchedule(
        @Body req: QueryScheduleReq,
    ): BaseResponse<ScheduleRes>

    @POST(QUERY_LOTTERY)
    suspend fun queryLottery(
        @Body req: QueryLotteryReq,
    ): BaseResponse<LotteryRes>

    /**
     * Returns GetNumberListRes, whose Bean type is also the request body of takeNumber.
     */
    @POST(QUERY_GETNUMBER_LIST)
    suspend fun queryGetNumberList(
        @Body req: QueryGetNumberListReq,
    ): BaseResponse<GetNumberListRes>

    /**
     * Unlike the list endpoints, this one returns a single SpecAppointBean.
     */
    @POST(QUERY_SPEC_APPOINT)
    suspend fun querySpecAppoint(
        @Body req: QuerySpecAppointReq,
    ): BaseResponse<SpecAppointBean>

    /**
     * The body is a GetNumberListRes.Bean rather than a dedicated request type, so an entry of the
     * same type that queryGetNumberList returns can be posted back directly.
     */
    @POST(TAKE_NUMBER)
    suspend fun takeNumber(
        @Body bean: GetNumberListRes.Bean,
    ): BaseResponse<TakeNumberRes>
}
