package app.click

import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.card.RegCardActivity

/**
 * Observers of the registration form. kind 0: the chosen ID type (the ID number field follows
 * it); 1: the ID number (a mainland ID number gives the birthday and the sex).
 */
class RegCardValueListener(private val activity: RegCardActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(changed: Any?) {
        val vm = activity.viewModel
        when (kind) {
            0 -> activity.binding.credNoInput.hint = "请输入" + ((changed as DicBean?)?.label ?: "证件号码")
            else -> {
                val number = changed as String?
                // An 18-digit ID number carries the birthday (digits 7-14) and the sex (digit 17).
                if (vm.credTypeDic.value?.value == "01" && number != null && number.length == 18) {
                    vm.birthday.value = "${number.substring(6, 10)}-${number.substring(10, 12)}-${number.substring(12, 14)}"
                    val male = number[16].digitToIntOrNull()?.rem(2) == 1
                    vm.genderDic.value = DicBean().apply { label = if (male) "男" else "女"; value = if (male) "1" else "2" }
                }
            }
        }
    }
}
