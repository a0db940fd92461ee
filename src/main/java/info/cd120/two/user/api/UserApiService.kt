/*
 * Declares the user account endpoints as a Retrofit interface. Each suspend method posts its
 * request object as the body and returns the server's BaseResponse wrapper. The paths are
 * relative, so Retrofit resolves them against the base URL of the client that ApiClient built.
 * Callers reach the service through the lazily created instance in the companion.
 */
package info.cd120.two.user.api

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

import app.net.ServiceInstance

import app.net.ApiClient

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.model.user.AccountVerifyReq
import info.cd120.two.base.api.model.user.BioLoginReq
import info.cd120.two.base.api.model.user.ChangePhoneReq
import info.cd120.two.base.api.model.user.CheckCancelableReq
import info.cd120.two.base.api.model.user.CheckCancelableRes
import info.cd120.two.base.api.model.user.FetchMsgSetReq
import info.cd120.two.base.api.model.user.FetchMsgSetRes
import info.cd120.two.base.api.model.user.ForgetReq
import info.cd120.two.base.api.model.user.LoginReq
import info.cd120.two.base.api.model.user.ModifyPwdReq
import info.cd120.two.base.api.model.user.ModifyPwdRes
import info.cd120.two.base.api.model.user.MsgSetUpdateReq
import info.cd120.two.base.api.model.user.QueryBioStatusReq
import info.cd120.two.base.api.model.user.QueryBioStatusRes
import info.cd120.two.base.api.model.user.RegReq
import info.cd120.two.base.api.model.user.RegRes
import info.cd120.two.base.api.model.user.UnbindWxReq
import info.cd120.two.base.api.model.user.UnbindWxRes
import info.cd120.two.base.api.model.user.UpdateUserInfoReq
import info.cd120.two.base.api.model.user.UpdateUserInfoRes
import info.cd120.two.base.api.model.user.ValidatePwdReq
import info.cd120.two.base.api.model.user.ValidateRegReq
import info.cd120.two.base.api.model.user.ValidateRegRes
import info.cd120.two.base.api.model.user.ValidateSMSReq
import info.cd120.two.base.api.model.user.ValidateSMSRes
import info.cd120.two.base.api.model.user.VerifyPasswordRes
import info.cd120.two.base.api.model.user.WxBindAndRegAndLoginReq
import info.cd120.two.base.api.model.user.WxBindReq
import info.cd120.two.base.api.model.user.WxBindRes
import info.cd120.two.base.api.model.user.WxLoginReq
import info.cd120.two.base.api.model.user.WxLoginRes

/**
 * Retrofit turns each annotated method into an HTTP POST. Every method is suspend, so callers must
 * invoke them from a coroutine.
 */
interface UserApiService : ServiceInstance {

    /**
     * The paths are const values because annotation arguments accept only compile-time constants.
     */
    companion object {
        /**
         * The four WeChat paths, CHANGE_PHONE and CANCEL_ACCOUNT are also written as literals in
         * their annotations below. Editing one of these constants does not change the request
         * path, so both copies must be edited together.
         */
        const val BIND_WX = "user/wechat/bind"
        const val UNBIND_WX = "user/wechat/unbind"
        const val WX_LOGIN = "user/wechat/login"
        const val WX_REG_LOGIN = "user/wechat/quickregisterandbind"


        /**
         *用户修改绑定手机号
         * */
        const val CHANGE_PHONE = "user/account/updateaccountnoby"

        /**
         * 用户注销账户
         * */
        const val CANCEL_ACCOUNT = "user/account/cancel"

        /**
         * CHECK_CAN_CANCEL and every path after it are used by name in the annotations, so for
         * these the constant is the only copy.
         */
        const val CHECK_CAN_CANCEL = "user/account/precancel"


        /**
         * 更新个人信息
         * */
        const val UPDATE_USER_INFO = "user/user/updateuserinfo"

        /**
         * 查询
         * 消息设置
         * */
        const val FETCH_MSG_SET = "msg/fetchMsgSetUp"

        /**
         * 消息设置 更新
         * */
        const val MSG_SET_UPDATE = "msg/msgSetUp"


        /**
         * 生物识别登录
         * */
        const val BIO_LOGIN = "user/account/biology/login"

        /**
         * 查询生物识别状态
         * */
        const val QUERY_BIO_STATUS = "user/account/device/biology/get"

        /**
         * 账户登录
         * */
        const val LOGIN = "user/account/login"

        /**
         * 账户注册
         * */
        const val REG = "user/account/register"

        /**
         * 账户注册参数校验
         * */
        const val VALIDATE_REG = "user/account/accountnoverify"

        /**
         * 账户忘记密码
         * */
        const val FORGET = "user/account/getbackpassword"

        /**
         * 修改密码
         * */
        const val MODIFY_PWD = "user/account/updatepassword"

        /**
         * 校验短信验证码
         * */
        const val VALIDATE_SMS = "msg/verfysmsauthcode"

        /**
         * 校验密码
         * */
        const val VALIDATE_PWD = "user/account/pwdverify"

        /**
         * 更换设备登录
         * */
        const val ACCOUNT_VERIFY = "user/account/device/change"

        /**
         * The service is created on first access and shared afterwards. The cast throws if
         * findCachedService returns null or an object that is not a UserApiService.
         */
        val instance: UserApiService by lazy { ApiClient.findCachedService(UserApiService::class.java) as UserApiService }
    }

    /**
     * For each call, the type argument of BaseResponse decides which model Retrofit's converter
     * builds from the response data.
     */
    @o_2("user/wechat/bind")
    suspend fun wxBind(@a_2 req: WxBindReq): BaseResponse<WxBindRes>

    @o_2("user/wechat/unbind")
    suspend fun unbindWx(@a_2 req: UnbindWxReq): BaseResponse<UnbindWxRes>

    @o_2("user/wechat/login")
    suspend fun wxLogin(@a_2 req: WxLoginReq): BaseResponse<WxLoginRes>

    /**
     * Registers, binds and logs in with one request. Like login and bioLogin, it returns a
     * UserEntity rather than a bind result.
     */
    @o_2("user/wechat/quickregisterandbind")
    suspend fun wxBindAndRegAndLogin(@a_2 req: WxBindAndRegAndLoginReq): BaseResponse<UserEntity>

    /**
     *用户修改绑定手机号
     */
    @o_2("user/account/updateaccountnoby")
    suspend fun changePhone(@a_2 req: ChangePhoneReq): BaseResponse<RegRes>

    /**
     * 用户注销账户
     */
    @o_2("user/account/cancel")
    suspend fun cancelAccount(@a_2 req: CheckCancelableReq): BaseResponse<CheckCancelableRes>

    /**
     * Uses the same CheckCancelableReq and CheckCancelableRes as cancelAccount, so changing either
     * model affects both the pre-check and the cancellation. Below, forget and changePhone reuse
     * RegRes, and msgSetUpdate and accountVerify return BaseResponse<Any>, which leaves their data
     * untyped.
     */
    @o_2(CHECK_CAN_CANCEL)
    suspend fun checkCancelable(@a_2 req: CheckCancelableReq): BaseResponse<CheckCancelableRes>

    /**
     * 查询消息设置
     */
    @o_2(FETCH_MSG_SET)
    suspend fun fetchMsgSetUp(@a_2 req: FetchMsgSetReq): BaseResponse<List<FetchMsgSetRes>>

    /**
     * 修改消息设置
     */
    @o_2(MSG_SET_UPDATE)
    suspend fun msgSetUpdate(@a_2 req: MsgSetUpdateReq): BaseResponse<Any>

    /**
     * 登录
     */
    @o_2(LOGIN)
    suspend fun login(@a_2 req: LoginReq): BaseResponse<UserEntity>

    /**
     * 注册
     */
    @o_2(REG)
    suspend fun reg(@a_2 req: RegReq): BaseResponse<RegRes>

    /**
     * 注册参数校验
     */
    @o_2(VALIDATE_REG)
    suspend fun validateReg(@a_2 req: ValidateRegReq): BaseResponse<ValidateRegRes>

    /**
     * 忘记密码
     */
    @o_2(FORGET)
    suspend fun forget(@a_2 req: ForgetReq): BaseResponse<RegRes>

    /**
     * 修改密码
     */
    @o_2(MODIFY_PWD)
    suspend fun modifyPwd(@a_2 req: ModifyPwdReq): BaseResponse<ModifyPwdRes>

    /**
     * 校验短信验证码
     */
    @o_2(VALIDATE_SMS)
    suspend fun validateSMSCode(@a_2 req: ValidateSMSReq): BaseResponse<ValidateSMSRes>

    /**
     * 校验密码
     */
    @o_2(VALIDATE_PWD)
    suspend fun validatePwd(@a_2 req: ValidatePwdReq): BaseResponse<VerifyPasswordRes>


    /**
     * 生物识别登录
     */
    @o_2(BIO_LOGIN)
    suspend fun bioLogin(@a_2 req: BioLoginReq): BaseResponse<UserEntity>


    /**
     * 更换设备登录
     */
    @o_2(ACCOUNT_VERIFY)
    suspend fun accountVerify(@a_2 req: AccountVerifyReq): BaseResponse<Any>


    /**
     * 查询生物识别状态
     */
    @o_2(QUERY_BIO_STATUS)
    suspend fun queryBioStatus(@a_2 req: QueryBioStatusReq): BaseResponse<QueryBioStatusRes>

    /**
     * 更新个人信息
     */
    @o_2(UPDATE_USER_INFO)
    suspend fun updateUserInfo(@a_2 req: UpdateUserInfoReq): BaseResponse<UpdateUserInfoRes>

}
