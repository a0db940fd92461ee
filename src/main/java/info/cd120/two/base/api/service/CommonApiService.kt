/*
 * Declares the Retrofit endpoints for the app's shared backend calls: text resources and version
 * checks, messages and IM, file uploads, doctors and teams, refunds, payments, search and medical
 * cards. Each method is a suspend function that Retrofit turns into a single HTTP request. Most of
 * them post a request object as the JSON body and get the decoded payload back inside
 * BaseResponse. The companion object holds the relative URL paths as compile-time constants, which
 * the annotations read. It also exposes one lazily created implementation, fetched from ApiClient,
 * under several accessor names, so every caller shares that one instance and the interface holds
 * no state of its own.
 */
package info.cd120.two.base.api.service

import app.net.ServiceInstance
import app.net.ApiClient
import info.cd120.im.entity.SyncReq
import info.cd120.two.base.api.model.BaseRequest
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.BindCardInfo
import info.cd120.two.base.api.model.card.BindCardReq
import info.cd120.two.base.api.model.card.CardAuditBean
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.CheckRegisterCardReq
import info.cd120.two.base.api.model.card.DeliverRecordData
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.OrganConfigModel
import info.cd120.two.base.api.model.card.PatientCardSyncReq
import info.cd120.two.base.api.model.card.QueryCardDetailsReq
import info.cd120.two.base.api.model.card.QueryCardExistReq
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.card.QueryDeliverRecordReq
import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.base.api.model.card.QueryOrganConfigReq
import info.cd120.two.base.api.model.card.QuerySyncOrganListReq
import info.cd120.two.base.api.model.card.QueryTobeAddReq
import info.cd120.two.base.api.model.card.RegCardReq
import info.cd120.two.base.api.model.card.SetListDefaultReq
import info.cd120.two.base.api.model.card.SyncCardByCardNoReq
import info.cd120.two.base.api.model.card.SyncCardReq
import info.cd120.two.base.api.model.card.SyncOragnBean
import info.cd120.two.base.api.model.card.TobeAddListRes
import info.cd120.two.base.api.model.card.UnbindReq
import info.cd120.two.base.api.model.card.UpdateCardDetailReq
import info.cd120.two.base.api.model.card.UpdateContactPhoneReq
import info.cd120.two.base.api.model.common.CMDrugDetailRes
import info.cd120.two.base.api.model.common.CheckVersionReq
import info.cd120.two.base.api.model.common.CheckVersionRes
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.CommentStencilModel
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.common.FollowDoctorReq
import info.cd120.two.base.api.model.common.FollowStatusReq
import info.cd120.two.base.api.model.common.FollowStatusRes
import info.cd120.two.base.api.model.common.GetFaceInfoReq
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.IMLoginRes
import info.cd120.two.base.api.model.common.MarkMsgReadReq
import info.cd120.two.base.api.model.common.MsgListRes
import info.cd120.two.base.api.model.common.MsgReadRes
import info.cd120.two.base.api.model.common.MultipartUploadInitReq
import info.cd120.two.base.api.model.common.MultipartUploadInitRes
import info.cd120.two.base.api.model.common.MultipartUploadPartCompleteReq
import info.cd120.two.base.api.model.common.MultipartUploadRes
import info.cd120.two.base.api.model.common.OrganListRes
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryCMDrugDetailReq
import info.cd120.two.base.api.model.common.QueryCommentListReq
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.api.model.common.QueryGraphCodeReq
import info.cd120.two.base.api.model.common.QueryIMLoginReq
import info.cd120.two.base.api.model.common.QueryMsgListReq
import info.cd120.two.base.api.model.common.QueryMsgReadReq
import info.cd120.two.base.api.model.common.QueryOrganListReq
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.base.api.model.common.QueryTextVersionReq
import info.cd120.two.base.api.model.common.RevokeIMMsgReq
import info.cd120.two.base.api.model.common.SlideReq
import info.cd120.two.base.api.model.common.SliderData
import info.cd120.two.base.api.model.common.TextVersionBean
import info.cd120.two.base.api.model.common.UploadRes
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.model.common.ValidateGraphReq
import info.cd120.two.base.api.model.common.ValidateReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.im.IMLoginFailReportReq
import info.cd120.two.base.api.model.im.IMSendMsgFailReportReq
import info.cd120.two.base.api.model.im.SyncedIMMsg
import info.cd120.two.base.api.model.medical.PaymentBean
import info.cd120.two.base.api.model.medical.QueryPaidListReq
import info.cd120.two.base.api.model.medical.QuerySettleOrderReq
import info.cd120.two.base.api.model.medical.QueryUnpaidListReq
import info.cd120.two.base.api.model.medical.QueueQueryReq
import info.cd120.two.base.api.model.medical.QueueQueryRes
import info.cd120.two.base.api.model.medical.SettleOrderBean
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.api.model.netinquiry.DoctorRes
import info.cd120.two.base.api.model.netinquiry.InvolvedTeam
import info.cd120.two.base.api.model.netinquiry.QueryDeptReq
import info.cd120.two.base.api.model.netinquiry.QueryDoctorReq
import info.cd120.two.base.api.model.netinquiry.QueryInvolvedTeamListReq
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListReq
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes
import info.cd120.two.base.api.model.netinquiry.QueryTeamListReq
import info.cd120.two.base.api.model.netinquiry.QueryTeamReq
import info.cd120.two.base.api.model.netinquiry.SaveGuardianReq
import info.cd120.two.base.api.model.netinquiry.TeamData
import info.cd120.two.base.api.model.netinquiry.TeamItemData
import info.cd120.two.base.api.model.order.QueryRefundDetailsReq
import info.cd120.two.base.api.model.order.QueryRefundItemReq
import info.cd120.two.base.api.model.order.QueryRefundItemRes
import info.cd120.two.base.api.model.order.QueryRefundPageNoticeReq
import info.cd120.two.base.api.model.order.QueryRefundReasonListReq
import info.cd120.two.base.api.model.order.RedrawRefundReq
import info.cd120.two.base.api.model.order.RefundApplyReq
import info.cd120.two.base.api.model.order.RefundDetails
import info.cd120.two.base.api.model.order.RefundPageNotice
import info.cd120.two.base.api.model.order.RefundReasonItem
import info.cd120.two.base.api.model.search.SearchWholeReq
import info.cd120.two.base.api.model.search.SearchWholeRes
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from the annotations alone. No path starts with a slash, so
 * each one resolves relative to the base URL of the Retrofit instance that ApiClient uses.
 */
interface CommonApiService : ServiceInstance {
    /**
     * queryTextVersion and queryConfigText both sit under the resource/text prefix, but they
     * decode into different beans: TextVersionBean for the version check and ConfigTextBean for
     * the text itself.
     */
    @POST(QUERY_TEXT_VERSION)
    suspend fun queryTextVersion(@Body request: QueryTextVersionReq): BaseResponse<TextVersionBean>

    @POST(CHECK_UPDATE)
    suspend fun checkVersion(@Body request: CheckVersionReq): BaseResponse<CheckVersionRes>

    @POST(QUERY_ORGAN_LIST)
    suspend fun queryOrganList(@Body request: QueryOrganListReq): BaseResponse<OrganListRes>

    @POST(QUERY_PAGE)
    suspend fun queryPage(@Body request: QueryPageReq): BaseResponse<PageBean>

    @POST(QUERY_CM_DRUG_DETAIL)
    suspend fun queryCMDrugDetail(@Body request: QueryCMDrugDetailReq): BaseResponse<CMDrugDetailRes>

    @POST(QUERY_REFUND_PAGE_NOTICE)
    suspend fun queryRefundPageNotice(@Body request: QueryRefundPageNoticeReq): BaseResponse<RefundPageNotice>

    @POST(QUERY_REFUND_ITEM_LIST)
    suspend fun queryItemList(@Body request: QueryRefundItemReq): BaseResponse<QueryRefundItemRes>

    /**
     * Retrofit reads the full generic return type from the suspend signature, so the converter
     * decodes the payload as List<RefundReasonItem> rather than as untyped maps.
     */
    @POST(REFUND_REASON_LIST)
    suspend fun queryRefundReason(@Body request: QueryRefundReasonListReq): BaseResponse<List<RefundReasonItem>>

    /**
     * The payload type is Any, so whatever data the server puts in the envelope is decoded
     * untyped. Only BaseResponse's own fields have a fixed shape, which is true for every method
     * here that returns BaseResponse<Any>.
     */
    @POST(REFUND_APPLY)
    suspend fun refundApply(@Body request: RefundApplyReq): BaseResponse<Any>

    @POST(REDRAW_REFUND)
    suspend fun redrawRefund(@Body request: RedrawRefundReq): BaseResponse<Any>

    @POST(QUERY_REFUND_DETAILS)
    suspend fun queryRefundDetails(@Body request: QueryRefundDetailsReq): BaseResponse<RefundDetails>

    @POST(QUERY_DOCTOR)
    suspend fun queryDoctor(@Body request: QueryDoctorReq): BaseResponse<DoctorRes>

    /**
     * Takes the bare BaseRequest type, so the body carries only the fields that base type defines.
     */
    @POST(QUERY_USER_INFO)
    suspend fun queryUserInfo(@Body request: BaseRequest): BaseResponse<UserEntity>

    @POST(QUERY_TEXT)
    suspend fun queryConfigText(@Body request: QueryConfigTextReq): BaseResponse<ConfigTextBean>

    @POST(QUERY_SLIDER)
    suspend fun querySlider(@Body request: SlideReq): BaseResponse<SliderData>

    /**
     * validateSlider, getSmsCode and validateGraph all decode into the same ValidateRes type, even
     * though they use three different request types.
     */
    @POST(VALIDATE_SLIDER)
    suspend fun validateSlider(@Body request: ValidateReq): BaseResponse<ValidateRes>

    @POST(GET_SMS_CODE)
    suspend fun getSmsCode(@Body request: GetSmsCodeReq): BaseResponse<ValidateRes>

    /**
     * queryMsgRead, markAllMsgRead and queryHomeTabRed all take QueryMsgReadReq; only the path and
     * the payload type differ between them.
     */
    @POST(QUERY_MSG_READ)
    suspend fun queryMsgRead(@Body request: QueryMsgReadReq): BaseResponse<MsgReadRes>

    @POST(MARK_MSG_READ)
    suspend fun markMsgRead(@Body request: MarkMsgReadReq): BaseResponse<Any>

    @POST(MARK_ALL_MSG_READ)
    suspend fun markAllMsgRead(@Body request: QueryMsgReadReq): BaseResponse<Any>

    @POST(QUERY_MSG_LIST)
    suspend fun queryMsgList(@Body request: QueryMsgListReq): BaseResponse<MsgListRes>

    @POST(QUERY_IM_LOGIN)
    suspend fun queryIMLogin(@Body request: QueryIMLoginReq): BaseResponse<IMLoginRes>

    @POST(UPLOAD_IM_LOGIN_FAIL)
    suspend fun reportIMLoginFailed(@Body request: IMLoginFailReportReq): BaseResponse<Any>

    @POST(UPLOAD_IM_SEND_MSG_FAIL)
    suspend fun reportIMSendMsgFailed(@Body request: IMSendMsgFailReportReq): BaseResponse<Any>

    /**
     * SyncReq comes from the im.entity package, not from this module's model tree, while the reply
     * decodes into SyncedIMMsg items from model.im.
     */
    @POST(SYNC_IM_MSG)
    suspend fun syncIMMsg(@Body request: SyncReq): BaseResponse<List<SyncedIMMsg>>

    @POST(OSS_UPLOAD)
    @Multipart
    suspend fun ossUpload(
        @Part file: MultipartBody.Part,
        @Query("userId") userId: String,
        @Query("objectName") objectName: String
    ): BaseResponse<UploadRes>

    /**
     * Starts the chunked upload. Its MultipartUploadInitRes is the only init-specific type here,
     * while multipartUpload later asks for an uploadId and a partNumber, and
     * multipartUploadComplete closes the upload with a MultipartUploadPartCompleteReq.
     */
    @POST(MULTIPART_INIT)
    suspend fun multipartUploadInit(@Body request: MultipartUploadInitReq): BaseResponse<MultipartUploadInitRes>

    @PUT(MULTIPART_UPLOAD)
    @Headers("Content-Type: application/octet-stream")
    suspend fun multipartUpload(
        @Query("objectName") objectName: String,
        @Query("userId") userId: String,
        @Query("partNumber") partNumber: Int,
        @Query("uploadId") uploadId: String,
        @Body body: RequestBody,
    ): BaseResponse<MultipartUploadRes>

    /**
     * Answers UploadRes, the same result type as the single-request ossUpload, so both upload
     * routes end with the same shape of result.
     */
    @POST(MULTIPART_COMPLETE)
    suspend fun multipartUploadComplete(@Body request: MultipartUploadPartCompleteReq): BaseResponse<UploadRes>

    @POST(FOLLOW_DOCTOR)
    suspend fun followDoctor(@Body request: FollowDoctorReq): BaseResponse<Any>

    @POST(QUERY_ONLINE_DEPT)
    suspend fun queryOnlineDept(@Body request: QueryDeptReq): BaseResponse<List<DeptBean>>

    @POST(QUERY_TEAM_DOC)
    suspend fun queryTeamDoc(@Body request: QueryTeamDocListReq): BaseResponse<QueryTeamDocListRes>

    @POST(QUERY_TEAM)
    suspend fun queryTeam(@Body request: QueryTeamReq): BaseResponse<TeamData>

    @POST(QUERY_TEAM_LIST)
    suspend fun queryTeamList(@Body request: QueryTeamListReq): BaseResponse<List<TeamItemData>>

    @POST(QUERY_INVOLVED_TEAM_LIST)
    suspend fun queryInvolvedTeamList(@Body request: QueryInvolvedTeamListReq): BaseResponse<List<InvolvedTeam>>

    @POST(QUERY_HOME_TAB_READ)
    suspend fun queryHomeTabRed(@Body request: QueryMsgReadReq): BaseResponse<Int>

    @POST(QUERY_FACE_SIGN)
    suspend fun queryFaceSign(@Body request: GetFaceInfoReq): BaseResponse<FaceInfoBean>

    @POST(FOLLOW_STATUS)
    suspend fun queryFollowStatus(@Body request: FollowStatusReq): BaseResponse<FollowStatusRes>

    @GET(GET_COMMENT_STENCIL)
    suspend fun getCommentStencil(): BaseResponse<List<CommentStencilModel>>

    @POST(QUERY_COMMENT_LIST)
    suspend fun queryCommentList(@Body request: QueryCommentListReq): BaseResponse<CommentListRes>

    @POST(QUERY_GRAPH_CODE)
    suspend fun queryGraphCode(@Body request: QueryGraphCodeReq): BaseResponse<GraphCodeRes>

    @POST(VALIDATE_GRAPH)
    suspend fun validateGraph(@Body request: ValidateGraphReq): BaseResponse<ValidateRes>

    @POST(IM_MSG_REVOKE)
    suspend fun revokeIMMsg(@Body request: RevokeIMMsgReq): BaseResponse<Any>

    @POST(QUEUE_QUERY)
    suspend fun queueQuery(@Body request: QueueQueryReq): BaseResponse<QueueQueryRes>

    @POST(QUERY_SETTLE_ORDER_LIST)
    suspend fun querySettleOrderList(@Body request: QuerySettleOrderReq): BaseResponse<List<SettleOrderBean>>

    @POST(QUERY_PAID_LIST)
    suspend fun queryPaidList(@Body request: QueryPaidListReq): BaseResponse<List<PaymentBean>>

    @POST(QUERY_UNPAID_LIST)
    suspend fun queryUnpaidList(@Body request: QueryUnpaidListReq): BaseResponse<List<PaymentBean>>

    @POST(SAVE_GUARDIAN)
    suspend fun saveGuardian(@Body request: SaveGuardianReq): BaseResponse<Any>

    @POST(SEARCH_WHOLE)
    suspend fun searchWhole(@Body request: SearchWholeReq): BaseResponse<SearchWholeRes>

    /**
     * queryCardAuditList and queryCardList take the same QueryCardListReq and differ only in path
     * and item type (CardAuditBean versus CardBean).
     */
    @POST(QUERY_CARD_AUDIT_LIST)
    suspend fun queryCardAuditList(@Body request: QueryCardListReq): BaseResponse<List<CardAuditBean>>

    /**
     * A POST with no parameters. Retrofit sends an empty request body because POST requires one.
     */
    @POST(QUERY_CARD_ORGAN_LIST)
    suspend fun queryCardOrganList(): BaseResponse<List<CardOrganBean>>

    @POST(QUERY_CARD_LIST)
    suspend fun queryCardList(@Body request: QueryCardListReq): BaseResponse<List<CardBean>>

    /**
     * checkRegisterCard, queryCardExist, patientCardSync and queryCardDetails all decode a single
     * CardBean, each from its own path.
     */
    @POST(CHECK_REGISTER_CARD)
    suspend fun checkRegisterCard(@Body request: CheckRegisterCardReq): BaseResponse<CardBean>

    /** A refusal 2130001 (no such card) answers the form's details (BindCardDialogListener). */
    @POST(BIND_CARD)
    suspend fun bindCard(@Body request: BindCardReq): BaseResponse<BindCardInfo>

    /**
     * unbindCard, regCard, syncCard, updateCardDetail, updateContactPhone and syncCardByCardNo
     * return BaseResponse<Any>, so only the envelope is typed for these card changes.
     */
    @POST(UNBIND_CARD)
    suspend fun unbindCard(@Body request: UnbindReq): BaseResponse<Any>

    @POST(REG_CARD)
    suspend fun regCard(@Body request: RegCardReq): BaseResponse<Any>

    @POST(QUERY_CARD_EXIST)
    suspend fun queryCardExist(@Body request: QueryCardExistReq): BaseResponse<CardBean>

    @POST(SYNC_CARD)
    suspend fun syncCard(@Body request: SyncCardReq): BaseResponse<Any>

    @POST(QUERY_DIC)
    suspend fun getDictionary(@Body request: QueryDicReq): BaseResponse<List<DicBean>>

    @POST(PATIENT_CARD_SYNC)
    suspend fun patientCardSync(@Body request: PatientCardSyncReq): BaseResponse<CardBean>

    @POST(QUERY_DELIVER_RECORD)
    suspend fun queryDeliverRecord(@Body request: QueryDeliverRecordReq): BaseResponse<List<DeliverRecordData>>

    @POST(QUERY_CARD_DETAILS)
    suspend fun queryCardDetails(@Body request: QueryCardDetailsReq): BaseResponse<CardBean>

    @POST(QUERY_SYNC_ORGAN_LIST)
    suspend fun querySyncOrganList(@Body request: QuerySyncOrganListReq): BaseResponse<List<SyncOragnBean>>

    @POST(UPDATE_CARD_DETAIL)
    suspend fun updateCardDetail(@Body request: UpdateCardDetailReq): BaseResponse<Any>

    @POST(UPDATE_CONTACT_PHONE)
    suspend fun updateContactPhone(@Body request: UpdateContactPhoneReq): BaseResponse<Any>

    @POST(SYNC_CARD_BY_CARD_NO)
    suspend fun syncCardByCardNo(@Body request: SyncCardByCardNoReq): BaseResponse<Any>

    /**
     * undoDefaultCard and setDefaultCard send the same SetListDefaultReq and both answer a
     * CardBean. Only the path decides whether the default is cancelled or set.
     */
    @POST(UNDO_CARD_DEFAULT)
    suspend fun undoDefaultCard(@Body request: SetListDefaultReq): BaseResponse<CardBean>

    @POST(SET_CARD_DEFAULT)
    suspend fun setDefaultCard(@Body request: SetListDefaultReq): BaseResponse<CardBean>

    @POST(QUERY_ORGAN_CONFIG)
    suspend fun queryOrganConfig(@Body request: QueryOrganConfigReq): BaseResponse<OrganConfigModel>

    /**
     * Its path sits under cardservice/patientinfo and not under the plain cardservice prefix of
     * the other card calls.
     */
    @POST(QUERY_TOBE_ADD_LIST)
    suspend fun queryTobeAddList(@Body request: QueryTobeAddReq): BaseResponse<TobeAddListRes>

    /**
     * lazy defaults to synchronized mode, so concurrent first accesses still create only one
     * instance. If the ApiClient lookup throws, nothing is stored and the next access tries
     * again.
     */
    companion object {
        // 服务实例在首次访问时才创建
        private val serviceLazy = lazy { ApiClient.findCachedService(CommonApiService::class.java) as CommonApiService }
        // Each read goes through serviceLazy.value. The first read runs the ApiClient lookup;
        // later reads return the stored instance.
        val service: CommonApiService get() = serviceLazy.value
        // The same instance under the other names callers use.
        val instance: CommonApiService get() = serviceLazy.value
        // The property service already compiles to getService() on the JVM. Without this rename
        // the function would clash with that getter, so Java sees Companion.getService() from the
        // property and Companion.service() from this function.
        @JvmName("service") fun getService(): CommonApiService = serviceLazy.value
        // Same rename as getService: it avoids a JVM clash with the getInstance() getter generated
        // for the instance property.
        @JvmName("instance") fun getInstance(): CommonApiService = serviceLazy.value
        // This operator lets Kotlin code write CommonApiService() even though an interface has no
        // constructor; the call resolves to this companion invoke.
        operator fun invoke(): CommonApiService = serviceLazy.value

        //图文资源
        const val QUERY_TEXT = "ppclient/resource/text/query"
        // Every path is a const val because annotation arguments such as @POST(QUERY_TEXT_VERSION)
        // must be compile-time constants.
        const val QUERY_TEXT_VERSION = "ppclient/resource/text/version/query"

        //检查升级
        const val CHECK_UPDATE = "ppclient/resource/version/check"

        //查询渠道机构列表
        const val QUERY_ORGAN_LIST = "ppclient/resource/channel/organ/list"
        // The six refund paths share the ppclient/orderMedicalRefund prefix and back the refund
        // methods declared between queryRefundPageNotice and queryRefundDetails.
        const val QUERY_REFUND_PAGE_NOTICE = "ppclient/orderMedicalRefund/getTip"
        const val QUERY_REFUND_ITEM_LIST = "ppclient/orderMedicalRefund/getItemList"
        const val REFUND_REASON_LIST = "ppclient/orderMedicalRefund/getReasonOptionList"
        const val REFUND_APPLY = "ppclient/orderMedicalRefund/apply"
        const val QUERY_REFUND_DETAILS = "ppclient/orderMedicalRefund/detail"
        // Backs redrawRefund; the method name and the final path segment differ, so search by
        // constant rather than by path text.
        const val REDRAW_REFUND = "ppclient/orderMedicalRefund/revokeApply"

        //获取中草药详情
        const val QUERY_CM_DRUG_DETAIL = "drug/cmdrug/presc/detail"

        //通用页面查询
        const val QUERY_PAGE = "ppclient/resource/page/query"

        //查询医生信息
        const val QUERY_DOCTOR = "bpclient/doctor/detail"

        //查询用户信息
        const val QUERY_USER_INFO = "ppclient/user/user/userinfo"

        //获取短信验证码
        const val GET_SMS_CODE = "ppclient/msg/getauthcode"
        // Used only by the parameterless GET getCommentStencil, while QUERY_COMMENT_LIST serves
        // the POST comment query.
        const val GET_COMMENT_STENCIL = "ppclient/comment/tagList"

        //通用图形验证
        const val QUERY_SLIDER = "ppclient/msg/getsliderimage"
        // Paired with QUERY_SLIDER and decoded into ValidateRes, like the image-code pair
        // QUERY_GRAPH_CODE and VALIDATE_GRAPH below.
        const val VALIDATE_SLIDER = "ppclient/msg/getauthcodewithslider"
        // QUERY_GRAPH_CODE returns GraphCodeRes through queryGraphCode, and VALIDATE_GRAPH feeds
        // validateGraph.
        const val QUERY_GRAPH_CODE = "ppclient/msg/getImageCode"
        const val VALIDATE_GRAPH = "ppclient/msg/getauthcodewithImageCode"

        // The three medical-order list paths share the bpclient/medicalorder/union prefix. They
        // back querySettleOrderList, queryPaidList and queryUnpaidList, in that order.
        const val QUERY_SETTLE_ORDER_LIST = "bpclient/medicalorder/union/presettelorderlist"
        const val QUERY_PAID_LIST = "bpclient/medicalorder/union/orderlist"
        const val QUERY_UNPAID_LIST = "bpclient/medicalorder/union/pendingorderlist"

        //消息读取
        const val QUERY_MSG_READ = "ppclient/msg/msgredpoint"
        // Backs queryHomeTabRed, whose payload is a plain Int rather than a bean.
        const val QUERY_HOME_TAB_READ = "ppclient/msg/homeTabRedPoint"

        //标记消息已读
        const val MARK_MSG_READ = "ppclient/msg/msgreceipt"
        // Backs markAllMsgRead, which reuses QueryMsgReadReq instead of a request type of its own.
        const val MARK_ALL_MSG_READ = "ppclient/msg/batchread"

        //消息列表读取
        const val QUERY_MSG_LIST = "ppclient/msg/getmodelmsg"
        // The four IM paths back queryIMLogin, reportIMLoginFailed, reportIMSendMsgFailed and
        // syncIMMsg.
        const val QUERY_IM_LOGIN = "ppclient/im/queryuserlogin"
        const val UPLOAD_IM_LOGIN_FAIL = "ppclient/im/login/fail/record/save"
        const val UPLOAD_IM_SEND_MSG_FAIL = "ppclient/im/failMsg/save"
        const val SYNC_IM_MSG = "ppclient/im/getimmsg"

        //上传资源
        const val OSS_UPLOAD = "oss/app/object/put?appCode=HXFYAPP&channelCode=PATIENT_ANDROID"
        // Unlike OSS_UPLOAD and MULTIPART_UPLOAD, this path carries no appCode or channelCode
        // query, and neither does MULTIPART_COMPLETE.
        const val MULTIPART_INIT = "oss/app/object/multipart/init"
        // Still a compile-time constant, because the wrapped value is one string literal.
        const val MULTIPART_UPLOAD =
            "oss/app/object/multipart/upload?appCode=HXFYAPP&channelCode=PATIENT_ANDROID"
        // Used by multipartUploadComplete, which posts a JSON body instead of raw bytes.
        const val MULTIPART_COMPLETE = "oss/app/object/multipart/complete"

        //关注
        const val FOLLOW_DOCTOR = "ppclient/action"

        //查询科室列表
        const val QUERY_ONLINE_DEPT = "bpclient/dept/union/tree"
        // Sits under ppclient/platform, while QUERY_TEAM and QUERY_TEAM_LIST below sit under
        // bpclient.
        const val QUERY_TEAM_DOC = "ppclient/platform/team/query"

        //查询医生团队
        const val QUERY_TEAM = "bpclient/team/member/info"

        //查询团队列表
        const val QUERY_TEAM_LIST = "bpclient/team/list"
        // Backs queryInvolvedTeamList and shares the ppclient/platform/team prefix with
        // QUERY_TEAM_DOC.
        const val QUERY_INVOLVED_TEAM_LIST = "ppclient/platform/team/list"

        //获取人脸前置参数
        const val QUERY_FACE_SIGN = "ppclient/real/getSign"

        //关注状态
        const val FOLLOW_STATUS = "ppclient/status"

        //评论
        const val QUERY_COMMENT_LIST = "ppclient/comment/practitioner/list"

        //撤回消息
        const val IM_MSG_REVOKE = "ppclient/im/draw"

        // This is the only path with the medicalQuery prefix; every other path starts with
        // ppclient, bpclient, drug or oss.
        const val QUEUE_QUERY = "medicalQuery/affair/queuedQuery"
        // Backs saveGuardian. The path sits under cardservice even though its request type comes
        // from the netinquiry model package.
        const val SAVE_GUARDIAN = "ppclient/cardservice/updateGuarderInfo"
        // Backs querySyncOrganList, which decodes a list of SyncOragnBean.
        const val QUERY_SYNC_ORGAN_LIST = "ppclient/cardservice/organ/syncinfolist" // 同步机构列表
        // Backs queryOrganConfig and answers a single OrganConfigModel.
        const val QUERY_ORGAN_CONFIG = "ppclient/cardservice/organ" // 机构配置


        // 搜索
        const val SEARCH_WHOLE = "ppclient/platform/search/doctor"

        // Backs queryCardList; the audit list under QUERY_CARD_AUDIT_LIST takes the same request
        // type.
        const val QUERY_CARD_LIST = "ppclient/cardservice/usercardList"
        //就诊卡审核列表
        const val QUERY_CARD_AUDIT_LIST = "ppclient/cardservice/auditCardList"
        //就诊卡机构列表
        const val QUERY_CARD_ORGAN_LIST = "ppclient/cardservice/organ/list"
        //核验卡
        const val CHECK_REGISTER_CARD = "ppclient/cardservice/checkregistercard"
        //绑卡
        const val BIND_CARD = "ppclient/cardservice/bindcard"
        //注册并绑卡
        const val REG_CARD = "ppclient/cardservice/registercard"
        //就诊卡详情
        const val QUERY_CARD_EXIST = "ppclient/cardservice/getcardbycred"
        //同步就诊卡
        const val SYNC_CARD = "ppclient/cardservice/syncCard"
        // Backs getDictionary, which decodes a list of DicBean from a QueryDicReq.
        const val QUERY_DIC = "ppclient/cardservice/dict/list"
        //患者端就诊卡同步
        const val PATIENT_CARD_SYNC = "ppclient/cardservice/patientCardSync"
        //查询邮寄记录
        const val QUERY_DELIVER_RECORD = "ppclient/cardservice/listDeliverRecords"
        //查询卡详情
        const val QUERY_CARD_DETAILS = "ppclient/cardservice/getcarddetail"
        //更新联系电话
        const val UPDATE_CONTACT_PHONE = "ppclient/cardservice/updatePhoneAfterVerifySmsCode"
        //更新就诊卡详情
        const val UPDATE_CARD_DETAIL = "ppclient/cardservice/updateCardDetail"
        //解绑
        const val UNBIND_CARD = "ppclient/cardservice/unbindCard"
        //根据卡号绑定并同步就诊卡
        const val SYNC_CARD_BY_CARD_NO = "ppclient/cardservice/bindAndSyncCardBySourceCardNo"
        //取消就诊卡默认
        const val UNDO_CARD_DEFAULT = "ppclient/cardservice/cancelListDefaultCard"
        //设置就诊卡默认
        const val SET_CARD_DEFAULT = "ppclient/cardservice/setListDefaultCard"

        //查询待添加列表
        const val QUERY_TOBE_ADD_LIST = "ppclient/cardservice/patientinfo/tobeAddlist"
    }
}
