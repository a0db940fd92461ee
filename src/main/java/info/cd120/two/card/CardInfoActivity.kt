/*
 * Shows the details of one visit card. onCreate wires the row click handlers and registers two
 * observers on the view model's cardLiveData. It then asks the view model to load the card named
 * by cardNumber, so every field on screen is filled by the observers rather than in onCreate.
 * modifyLauncher is registered while the activity is being constructed, so its callback can fire
 * when an edit screen returns. onResume raises the window to full brightness each time the screen
 * comes back.
 */
package info.cd120.two.card

import app.base.VmBindingActivity
import app.click.UnbindSuccessObserver
import app.callback.ActionClickListener
import app.callback.ArgumentProvider
import app.callback.CallbackDispatcher
import app.callback.ClickActionListener
import app.callback.ClickDispatcher2
import app.callback.EventRouter
import app.callback.ViewClickListener
import app.callback.ViewClickListener2
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import info.cd120.two.card.databinding.CardLibActivityCardInfoBinding
import info.cd120.two.card.vm.CardInfoVm

/**
 * 就诊卡详情
 */
class CardInfoActivity : VmBindingActivity<CardLibActivityCardInfoBinding, CardInfoVm>() {
    /**
     * This is resolved lazily, first at the loadCardDetail call at the end of onCreate; the as
     * String cast throws if the provider yields null or a value that is not a String.
     */
    val cardNumber by lazy { ArgumentProvider(5, this).invoke() as String }

    // 修改手机号返回后重新加载详情
    val modifyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventRouter(9, this) as ActivityResultCallback<ActivityResult>)

    /** The same launcher under the name the edit screens' starters use. */
    @JvmField val resultLauncher = modifyLauncher

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("就诊卡详情")

        // 卡片详情
        binding.containerLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The name label opens the card's details, the empty hint and the phone row its contact
        // phone, all through modifyLauncher, so a save from any of them reloads this screen.
        binding.patientNameLabel.setOnClickListener(ViewClickListener(12, this))
        binding.emptyHint.setOnClickListener(ClickDispatcher2(11, this))
        // 取消绑定: asks first, with the card's remaining unbind count
        binding.hintField.setOnClickListener(ClickActionListener(10, this))
        binding.phoneRow.setOnClickListener(ClickDispatcher2(11, this))
        binding.listDefaultSwitch.setOnClickListener(ActionClickListener(this, 6))
        binding.tvQrcodeToggle.setOnClickListener(ViewClickListener2(10, this))
        viewModel.extraLiveData.observe(this, UnbindSuccessObserver(this))
        // The contact phone, the address and the card's QR code
        viewModel.cardLiveData.observe(this, CallbackDispatcher(11, this)::invoke)

        // This second observer on cardLiveData gets every card value the first one gets. It first
        // copies defaultCardNo and mediCardNo into the view model, so the comparison at the end of
        // the block sees this card's own default number.
        viewModel.cardLiveData.observe(this) { card ->
            viewModel.defaultCardNo = card.defaultCardNo
            viewModel.mediCardNo = card.mediCardNo
            binding.healthCardEmptyLayout.isVisible = false
            // The phone row appears only for cards whose isJKK is true; the same flag picks the
            // badge background below.
            binding.phoneRow.isVisible = card.isJKK
            binding.healthCardLayout.isVisible = true

            binding.listOrgan.text = card.organName
            binding.listOrgan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.typeMedicard.setBackgroundResource(if (card.isJKK) R.drawable.shape_health_bg else R.drawable.shape_mess_bg)
            binding.typeMedicard.text = card.printType
            binding.typeMedicard.setTextColor(Color.WHITE)
            binding.hintField.text = card.isBind.let { id1 -> if (id1) "取消绑定" else "添加绑定" }
            // A null phone number and an empty one both fall back to the prompt text, matching the
            // isNullOrEmpty test that picks the empty-phone icon below.
            binding.emptyHint.text = card.phoneNumber?.takeIf { it.isNotEmpty() } ?: "添加手机号，线上接诊"
            binding.emptyHint.maxLines = 4
            binding.emptyHint.setBackgroundResource(android.R.color.transparent)
            // A cardType of 0 gets the theme tint and the text_c6 text colour; any other type uses
            // text_select_4 for both.
            binding.emptyHint.compoundDrawableTintList =
                ColorStateList.valueOf(this.getColor(if (card.cardType == 0) R.color.root_theme else R.color.text_select_4))

            binding.emptyHint.setTextColor(
                this.getColor(
                    if (card.cardType == 0) R.color.text_c6 else R.color.text_select_4
                )
            )
            binding.emptyHint.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this, if (card.phoneNumber.isNullOrEmpty()) R.drawable.ic_emptyphone else R.drawable.ic_bookstatus_phone
                ), null, null, null
            )
            binding.listMediCardNo.text = card.mediCardNo
            binding.listName.text = card.patientName
            binding.listSex.text = card.genderStr
            binding.listBirth.text = card.birthday
            binding.listIdCard.text = card.credNo

            // When this card is the default, the switch is checked and its wrap is hidden; for any
            // other card the switch is unchecked and the wrap is shown.
            binding.listDefaultSwitch.isChecked = (card.cardNo == viewModel.defaultCardNo)
            binding.listDefaultWrap.isVisible = card.cardNo != viewModel.defaultCardNo
        }

        // The load starts only after both observers are registered, so the first result reaches
        // both of them.
        viewModel.loadCardDetail(cardNumber)
    }

    override fun onResume() {
        super.onResume()
        val lp = window.attributes
        // 1.0f * 255 / 255 evaluates to 1.0f, the full-brightness value of screenBrightness.
        // Assigning the attributes back to the window is what applies the change.
        lp.screenBrightness = 1.0f * 255 / 255
        window.attributes = lp
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
