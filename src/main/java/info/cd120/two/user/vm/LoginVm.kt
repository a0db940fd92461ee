package info.cd120.two.user.vm

import app.chat.StorageUtil.normalize as normalizeText
import app.util3.isSuccess
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.model.user.BioLoginReq
import info.cd120.two.base.api.model.user.QueryBioStatusReq
import info.cd120.two.base.api.model.user.QueryBioStatusRes
import info.cd120.utils.DeviceUtils
import info.cd120.two.base.api.model.user.WxLoginRes
import info.cd120.two.base.common.BaseViewModel

class LoginVm : BaseViewModel() {

    @JvmField
    val accountText = MutableLiveData<String>()
    @JvmField
    val passwordText = MutableLiveData<String>()
    @JvmField
    val bioStatus = MutableLiveData<QueryBioStatusRes>()

    @JvmField
    val userEntity = MutableLiveData<UserEntity>()

    @JvmField
    val responseError = MutableLiveData<Pair<BaseResponse<*>?, Int>>()
    @JvmField
    val wxLoginResult = MutableLiveData<WxLoginRes>()

    /**
     * 检查返回是否成功，不成功的场合进行错误提示
     * @return 返回成功与否
     */
    fun checkResponseOk(res: BaseResponse<*>?, resKey: Int): Boolean {
        // `isSuccess` is called on a possibly null response, so a null `res` also goes through
        // this check.
        return if (res?.isSuccess() == true) true
        else {
            // `postValue` allows calls from background threads. Several posts before the main
            // thread runs deliver only the last pair.
            responseError.postValue(Pair(res, resKey))
            false
        }
    }

    /**
     * Falls back to an empty string when `normalizeText` yields null.
     */
    fun getAccountOrEmpty(): String = normalizeText(accountText.value) ?: ""

    /**
     * Whether this device may sign in by fingerprint (user/account/device/biology/get, the device
     * id naming it); where it may, bioStatus hands the answer to the login page, which asks for
     * the finger.
     */
    fun queryBioStatus() {
        launchRequest("user/account/device/biology/get", QueryBioStatusReq(DeviceUtils.getDeviceId()), showLoading = false,
            showError = false, callback = { res: QueryBioStatusRes? -> if (res?.isBiologyOption == true) bioStatus.postValue(res) })
    }

    /** Signs in by the fingerprint that passed on this device (user/account/biology/login). */
    fun loginWithBio() {
        val device = DeviceUtils.getDeviceId()
        launchRequest("user/account/biology/login", BioLoginReq(device, device), rawResponse = true, showError = false, callback = app.callback.DispatchCallback(5, this))
    }
}
