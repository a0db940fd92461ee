package app.click

import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.card.RegCardActivity

/**
 * Observers of the registration form. kind 0: the chosen ID type (the ID number field follows
 * it). (The ID number's birthday and sex: RegCardFormVm's SwitchObserver 0 and LiveDataObserver 1.)
 */
class RegCardValueListener(private val activity: RegCardActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(changed: Any?) {
        when (kind) {
            0 -> activity.binding.credNoInput.hint = "请输入" + ((changed as DicBean?)?.label ?: "证件号码")
        }
    }
}
