package app.user

import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.user.ValidateRegRes
import info.cd120.two.user.vm.RegVm

/**
 * RegVm's answers for RegV2Activity: kind 0 the SMS code asked with a picture code
 * (ppclient/msg/getauthcodewithImageCode, to validateResult), kind 1 the account check
 * (user/account/accountnoverify, to validateRegResult).
 */
class RegAccountCallback(val vm: RegVm, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> vm.validateResult.postValue(result as ValidateRes)
            else -> vm.validateRegResult.postValue(result as ValidateRegRes)
        }
    }
}
