package app.user

import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.api.model.user.RegRes
import info.cd120.two.user.vm.RegVm

/**
 * RegVm's answers for RegV2Activity: kind 0 the new account (user/account/register, to regResult),
 * kind 1 the account made and bound to WeChat (user/wechat/quickregisterandbind, to userEntity,
 * which signs in).
 */
class RegisterCallback(val vm: RegVm, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> vm.regResult.postValue(result as RegRes)
            else -> vm.userEntity.postValue(result as UserEntity)
        }
    }
}
