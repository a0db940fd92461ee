/*
 * Declares the Retrofit endpoints for online consultation: doctor and service lookups, purchase
 * checks, special-service requests, the patient's chat sessions with their unread counts, video
 * room setup, comments and delay requests. Each path is a constant in the companion object, and
 * the matching @POST annotation reuses it, so a path changes in one place. Callers reach the
 * implementation through instance, which builds it on first read and then keeps returning that
 * object. Every method is a suspend POST that sends its request object as the body and returns the
 * server's envelope.
 */
package info.cd120.two.base.api.service

import app.net.ApiClient
import app.net.ServiceInstance
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.CommentReq
import info.cd120.two.base.api.model.netinquiry.ApplySpecialServiceReq
import info.cd120.two.base.api.model.netinquiry.ConsultConstraintRes
import info.cd120.two.base.api.model.netinquiry.DelayApplyReq
import info.cd120.two.base.api.model.netinquiry.FastInquiryCanBugRes
import info.cd120.two.base.api.model.netinquiry.IMMsgReadReq
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes
import info.cd120.two.base.api.model.netinquiry.OnlineQueryDocListReq
import info.cd120.two.base.api.model.netinquiry.QueryConsultConstraintReq
import info.cd120.two.base.api.model.netinquiry.QueryFastCanBuyReq
import info.cd120.two.base.api.model.netinquiry.QueryIMUnreadCount
import info.cd120.two.base.api.model.netinquiry.QueryServWayReq
import info.cd120.two.base.api.model.netinquiry.QueryServicePermissionReq
import info.cd120.two.base.api.model.netinquiry.QuerySessionDetailsReq
import info.cd120.two.base.api.model.netinquiry.QuerySessionListReq
import info.cd120.two.base.api.model.netinquiry.QuerySessionSurplusReq
import info.cd120.two.base.api.model.netinquiry.QuerySpecialServiceReq
import info.cd120.two.base.api.model.netinquiry.RoomInfo
import info.cd120.two.base.api.model.netinquiry.ServBean
import info.cd120.two.base.api.model.netinquiry.ServiceCanBuyReq
import info.cd120.two.base.api.model.netinquiry.ServiceCanBuyRes
import info.cd120.two.base.api.model.netinquiry.ServicePermissionRes
import info.cd120.two.base.api.model.netinquiry.SessionDetails
import info.cd120.two.base.api.model.netinquiry.SessionListRes
import info.cd120.two.base.api.model.netinquiry.SpacialServiceRes
import info.cd120.two.base.api.model.netinquiry.SurplusBean
import info.cd120.two.base.api.model.netinquiry.VideoInitReq
import info.cd120.two.base.api.model.netinquiry.VolunteerListReq
import info.cd120.two.base.api.model.netinquiry.VolunteerListRes
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface. Each path is relative, so it resolves against the base URL of the Retrofit
 * instance behind ApiClient. Each call is a POST that sends the request object as its body.
 */
interface NetInquiryApiService : ServiceInstance {
    /**
     * These are compile-time constants, so annotations can use them; changing a value moves the
     * request for its method and for any other code that refers to the constant.
     */
    companion object {
        /**
         * 服务类型服务权限查询
         */
        const val QUERY_SERVICE_PERMISSION = "doctor/service/permission"
        /**
         * 服务可购买查询
         */
        const val SERVICE_CAN_BUY = "doctor/service/canBuy"
        /**
         * 科室服务购买查询
         */
        const val FAST_INQUIRY_CAN_BUY = "commonConfig/consult/constraint/dept"
        /**
         * 服务方式查询
         */
        const val QUERY_SERV_WAY = "doctor/servWayConfig"
        /**
         * 视频初始化
         */
        const val IM_VIDEO_INIT = "im/video/init"
        /**
         * 医生列表查询
         */
        const val QUERY_DOC_LIST = "doctor/list"
        /**
         * 分页获取义工列表
         */
        const val VOLUNTEER_LIST = "manager/volunteer/page"
        /**
         * 专项服务申请
         */
        const val SPECIAL_SERVICE_APPLY = "adm/special/service/apply"
        /**
         * 专项服务查询
         */
        const val SPECIAL_SERVICE_QUERY = "adm/special/service/query"
        /**
         * 云门诊会话列表
         */
        const val QUERY_SESSION_LIST = "im/session/list/patient"
        /**
         * 云门诊未读消息数
         */
        const val IM_UNREAD_COUNT = "im/msg/unread/count"
        /**
         * 云门诊未读消息清空
         */
        const val IM_READ_BATCH = "im/msg/read/batch"
        /**
         * 云门诊未读消息标记为已读
         */
        const val IM_READ = "im/msg/read"
        /**
         * 云门诊会话余额查询
         */
        const val QUERY_SESSION_SURPLUS = "im/timeDelayQuery"
        /**
         * 云门诊会话详情查询
         */
        const val QUERY_SESSION_DETAILS = "im/session/detail/patient"
        /**
         * 提交评价
         */
        const val COMMENT = "im/comment/add"
        /**
         * 延时申请
         */
        const val DELAY_APPLY = "im/timeDelayApply/patient"
        /**
         * 就诊购买限制查询
         */
        const val CONSULT_CONSTRAINT = "commonConfig/consult/constraint"

        /**
         * Lazy's type argument is erased, so this cast only checks that the object is a Lazy. A
         * factory that produced another type would fail later, with a ClassCastException where
         * instance is used.
         */
        @Suppress("UNCHECKED_CAST")
        val lazyService = lazy(app.chat.ConfigFactory(2)) as Lazy<NetInquiryApiService>
        /**
         * This is a getter, not a stored value. Each read goes through lazyService, whose factory
         * runs only on the first read. lazy's default synchronized mode means threads reading at
         * the same time still share one instance.
         */
        val instance: NetInquiryApiService get() = lazyService.value
    }

    /**
     * Retrofit runs each suspend call without blocking the caller. A non-2xx HTTP status comes out
     * as an HttpException thrown from the call, not as a BaseResponse, and this holds for every
     * method here.
     */
    @POST(QUERY_SERVICE_PERMISSION)
    suspend fun queryServicePermission(@Body req: QueryServicePermissionReq): BaseResponse<ServicePermissionRes>

    @POST(SERVICE_CAN_BUY)
    suspend fun queryServiceCanBuy(@Body req: ServiceCanBuyReq): BaseResponse<ServiceCanBuyRes>

    @POST(FAST_INQUIRY_CAN_BUY)
    suspend fun queryFastCanBuy(@Body req: QueryFastCanBuyReq): BaseResponse<FastInquiryCanBugRes>

    @POST(QUERY_SERV_WAY)
    suspend fun queryServWay(@Body req: QueryServWayReq): BaseResponse<List<ServBean>>

    @POST(IM_VIDEO_INIT)
    suspend fun videoInit(@Body req: VideoInitReq): BaseResponse<RoomInfo>

    @POST(QUERY_DOC_LIST)
    suspend fun queryDocList(@Body req: OnlineQueryDocListReq): BaseResponse<OnlineDocListRes>

    @POST(VOLUNTEER_LIST)
    suspend fun queryVolunteerList(@Body req: VolunteerListReq): BaseResponse<VolunteerListRes>

    /**
     * The data type is Any, so callers can rely only on the envelope's own fields; the same is
     * true of the other Any-typed calls.
     */
    @POST(SPECIAL_SERVICE_APPLY)
    suspend fun applySpecialService(@Body req: ApplySpecialServiceReq): BaseResponse<Any>

    @POST(SPECIAL_SERVICE_QUERY)
    suspend fun querySpecialService(@Body req: QuerySpecialServiceReq): BaseResponse<SpacialServiceRes>

    @POST(QUERY_SESSION_LIST)
    suspend fun querySessionList(@Body req: QuerySessionListReq): BaseResponse<SessionListRes>

    @POST(IM_UNREAD_COUNT)
    suspend fun queryIMUnreadCount(@Body req: QueryIMUnreadCount): BaseResponse<Int>

    /**
     * This takes the same request type as the unread count query, so one QueryIMUnreadCount value
     * can first count the messages and then mark them all read. markIMMessageRead is the
     * single-message form.
     */
    @POST(IM_READ_BATCH)
    suspend fun markIMMessageAllRead(@Body req: QueryIMUnreadCount): BaseResponse<Any>

    @POST(IM_READ)
    suspend fun markIMMessageRead(@Body req: IMMsgReadReq): BaseResponse<Any>

    @POST(QUERY_SESSION_SURPLUS)
    suspend fun querySessionSurplus(@Body req: QuerySessionSurplusReq): BaseResponse<SurplusBean>

    @POST(QUERY_SESSION_DETAILS)
    suspend fun querySessionDetails(@Body req: QuerySessionDetailsReq): BaseResponse<SessionDetails>

    @POST(COMMENT)
    suspend fun comment(@Body req: CommentReq): BaseResponse<Any>

    @POST(DELAY_APPLY)
    suspend fun delayApply(@Body req: DelayApplyReq): BaseResponse<Any>

    /**
     * CONSULT_CONSTRAINT is a prefix of FAST_INQUIRY_CAN_BUY's path, but they are separate
     * endpoints with different request and result types.
     */
    @POST(CONSULT_CONSTRAINT)
    suspend fun queryConsultConstraint(@Body req: QueryConsultConstraintReq): BaseResponse<ConsultConstraintRes>
}
