/*
 * Holds three nullable result LiveData fields and one request, verifyAccount. It sends the
 * signed-in user's account number to the account check endpoint and hands the answer to
 * CallbackHandler together with this view model.
 */
package info.cd120.two.user.vm

import app.callback.CallbackHandler
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.user.UnbindWxRes
import info.cd120.two.base.api.model.user.ValidateRegReq
import info.cd120.two.base.api.model.user.ValidateRegRes
import info.cd120.two.base.api.model.user.WxLoginRes
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.utils.UserServiceHelper

class SecurityVm : BaseViewModel() {

    @JvmField
    val validateRegResult = MutableLiveData<ValidateRegRes?>()
    @JvmField
    val wxLoginResult = MutableLiveData<WxLoginRes?>()
    @JvmField
    val unbindWxResult = MutableLiveData<UnbindWxRes?>()

    /**
     * 校验注册条件
     */
    fun verifyAccount() {
        // 走通用的网络请求
        val entity = UserServiceHelper.service.getCurrentUser()
        // If getCurrentUser() returns null, the request still goes out, with a null account number
        // inside ValidateRegReq.
        launchRequest("user/account/accountnoverify", ValidateRegReq(entity?.accountNo), withDialog = true, callback = CallbackHandler(9, this))
    }
}
