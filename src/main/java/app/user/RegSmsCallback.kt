package app.user

import info.cd120.two.base.api.model.user.RegRes
import info.cd120.two.base.api.model.user.ValidateSMSRes
import info.cd120.two.user.vm.RegVm

/**
 * RegVm's answers for RegV2Activity: kind 0 the checked SMS code (msg/verfysmsauthcode, to
 * validateSmsResult), kind 1 the changed phone (user/account/updateaccountnoby, to regResult).
 */
class RegSmsCallback(val vm: RegVm, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> vm.validateSmsResult.postValue(result as ValidateSMSRes)
            else -> vm.regResult.postValue(result as RegRes)
        }
    }
}
