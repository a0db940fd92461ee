/*
 * Holds the registration flow's results as nullable LiveData and starts two requests through
 * launchRequest: an account check and an SMS code check. Each answer goes to a callback object
 * built from this view model and a number, RegAccountCallback or RegSmsCallback, which handles it.
 */
package info.cd120.two.user.vm

import app.user.RegAccountCallback
import app.user.RegSmsCallback
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.user.RegRes
import info.cd120.two.base.api.model.user.ValidateRegReq
import info.cd120.two.base.api.model.user.ValidateRegRes
import info.cd120.two.base.api.model.user.ValidateSMSReq
import info.cd120.two.base.api.model.user.ValidateSMSRes
import info.cd120.two.base.api.model.user.WxBindRes
import info.cd120.two.base.common.BaseViewModel

class RegVm : BaseViewModel() {

    @JvmField
    val regResult = MutableLiveData<RegRes?>()
    @JvmField
    val validateRegResult = MutableLiveData<ValidateRegRes?>()
    @JvmField
    val validateResult = MutableLiveData<ValidateRes?>()
    @JvmField
    val wxBindResult = MutableLiveData<WxBindRes?>()
    @JvmField
    val validateSmsResult = MutableLiveData<ValidateSMSRes?>()

    @JvmField
    val userEntity = MutableLiveData<UserEntity?>()

    @JvmField
    val regLoading = MutableLiveData<Boolean?>()
    /**
     * The pair itself may be null, but the response inside it may not.
     */
    @JvmField
    val requestError = MutableLiveData<Pair<BaseResponse<*>, Int>?>()

    @JvmField
    val graphCodeResult = MutableLiveData<GraphCodeRes?>()

    @JvmField
    val smsSent = MutableLiveData<Boolean?>()

    /**
     * 校验注册条件
     */
    fun validateRegistration(req: ValidateRegReq?) {
        // req is passed through as given, null included, and the answer goes to
        // RegAccountCallback, which is given this view model and 1.
        launchRequest("user/account/accountnoverify", req, callback = RegAccountCallback(this, 1))
    }

    /**
     * 校验短信验证码
     */
    fun validateSms(req: ValidateSMSReq?) {
        // Same pattern as validateRegistration, except that the answer is handled by
        // RegSmsCallback, which is given 0.
        launchRequest("msg/verfysmsauthcode", req, callback = RegSmsCallback(this, 0))
    }

}
