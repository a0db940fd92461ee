package app.user

import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.user.WxBindRes
import info.cd120.two.user.vm.RegVm

/**
 * RegVm's answers for RegV2Activity: kind 0 WeChat bound to the account (user/wechat/bind, to
 * wxBindResult), kind 1 a new SMS code sent (ppclient/msg/getauthcode, to validateResult).
 */
class ViewModelTask(val vm: RegVm, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> vm.wxBindResult.postValue(result as WxBindRes)
            else -> vm.validateResult.postValue(result as ValidateRes)
        }
    }
}
