package app.click

import android.content.Intent
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.medical.AffairCfgRes
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.card.BindCardActivity
import info.cd120.two.card.RegCardActivity

/**
 * Observers of the registration form. kind 0: the birthday (shown on its row); 1: a card the ID
 * already has at the hospital (the user is offered to bind it instead); 2: the hospital's card
 * configuration (whether the SMS check applies).
 */
class RegCardObserverFactory(private val activity: RegCardActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.binding.tvBirthday.text = value as String?
            1 -> {
                val card = value as CardBean? ?: return
                CommonCenterPop.show(
                    activity.self, "${card.patientName}已在${card.organName}办理就诊卡，可直接绑定", "去绑定",
                    { dialog, _ ->
                        dialog.dismiss()
                        activity.startActivity(Intent(activity, BindCardActivity::class.java).putExtra("organ", activity.intent.getParcelableExtra<android.os.Parcelable>("organ")))
                        activity.finish()
                    }, "取消", null
                )
            }
            else -> activity.viewModel.registerCardSmsVerify.value = (value as AffairCfgRes?)?.isRegisterCardSmsVerify == true
        }
    }
}
