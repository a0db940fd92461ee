package app.logoff

import app.core.AppUtils
import app.util3.isSuccess
import info.cd120.two.base.api.model.user.CheckCancelableReq
import info.cd120.two.user.api.UserApiService
import info.cd120.two.user.vm.LogoffVm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The log-off after the password pop (LogoffVm.launch, on IO): the account's pre-check
 * (user/account/precancel with the RSA-encrypted password). When it passes, logoffMessage carries
 * the password to the confirm prompt (CallbackHandler kind 2), whose confirm cancels the account.
 */
class LogoffLambda(
    val vm: LogoffVm,
    val password: String,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = try {
            val res = UserApiService.instance.checkCancelable(CheckCancelableReq(AppUtils.rsaEncrypt(password)))
            if (res.isSuccess()) {
                vm.logoffMessage.postValue(password)
                return
            }
            res.msg ?: "未知错误"
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        withContext(Dispatchers.Main) { vm.showToast(message) }
    }
}
