package info.cd120.two.user.vm

import android.os.Build
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.user.AccountVerifyReq
import info.cd120.utils.DeviceUtils
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel

class SafeVerifyVm : BaseViewModel() {

    @JvmField
    val validateResult = MutableLiveData<ValidateRes?>()

    /**
     * These are nullable Booleans, so observers must treat null separately from false.
     */
    @JvmField
    val verifyLoading = MutableLiveData<Boolean?>()

    @JvmField
    val graphCodeResult = MutableLiveData<GraphCodeRes?>()

    @JvmField
    val smsVerified = MutableLiveData<Boolean?>()

    /**
     * The SMS code sent to [phone] makes this device a known one (user/account/device/change, with
     * the device's id and model); success posts smsVerified. [mode] names the check ("normal").
     */
    fun validateSms(phone: String, code: String, mode: String) {
        val model = Build.MODEL?.replace(Regex("\\s*"), "") ?: ""
        val req = AccountVerifyReq(phone, code, validateResult.value?.authKey, DeviceUtils.getDeviceId(), model)
        launchRequest("user/account/device/change", req, callback = { _: Any? -> smsVerified.postValue(true) })
    }
}
