package app.user

import info.cd120.two.base.api.model.user.RegRes
import info.cd120.two.user.vm.RegVm

/**
 * RegVm's answers for RegV2Activity: kind 0 the new password of the forgotten-password flow
 * (user/account/getbackpassword, to regResult), kind 1 the password checked in the change-phone flow
 * (user/account/pwdverify, to regLoading: DispatchCallback kind 1 moves on to the new phone).
 */
class ResultCallback(val vm: RegVm, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> vm.regResult.postValue(result as RegRes)
            else -> vm.regLoading.postValue(true)
        }
    }
}
