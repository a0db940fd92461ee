package app.validate

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel

/**
 * Sends the SMS verification code of a form (busiCode [busiCode]) to a phone; the answer (authKey,
 * resend time) goes to [result], or null when the code could not be sent.
 */
class ValidateCodeLoader(private val busiCode: String = "registerCard") {
    fun load(vm: BaseViewModel, phone: String, result: MutableLiveData<ValidateRes?>) {
        val req = GetSmsCodeReq(phone, "normal").apply { busiCode = this@ValidateCodeLoader.busiCode }
        vm.request("ppclient/msg/getauthcode", arrayOf<Any>(req), true, true) { res: info.cd120.two.base.api.model.BaseResponse<ValidateRes> ->
            result.postValue(if (res.code == "1") res.data else null)
        }
    }
}
