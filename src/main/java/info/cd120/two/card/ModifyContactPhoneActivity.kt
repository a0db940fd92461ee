package info.cd120.two.card

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.card.databinding.ActivityContactModifyBinding
import info.cd120.two.card.vm.ModifyContactVm
import app.util3.showToast

@Route(path = "/card/modifyContactPhone")
class ModifyContactPhoneActivity :
    VmBindingActivity<ActivityContactModifyBinding, ModifyContactVm>() {
    val viewModelLazy = lazy {
        ViewModelProvider(this)[ModifyContactVm::class.java]
    }

    // The submit button is enabled once an 11-digit phone and a code are entered
    private fun updateButtonEnabled() {
        // This checks only for at least 11 characters; longer input also counts, and digits are
        // not checked.
        val phoneEntered = binding.etPhone.text.toString().length >= 11
        val codeEntered = binding.etCode.text.toString().length > 0
        binding.button.isEnabled = phoneEntered && codeEntered
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改联系人号码")
        viewModel.cardId = intent.getStringExtra("cardId") ?: intent.getStringExtra("cardNumber")
        // Both fields recompute the state, so the button reflects whichever field changed last.
        binding.etPhone.addTextChangedListener {
            updateButtonEnabled()
        }
        binding.etCode.addTextChangedListener {
            updateButtonEnabled()
        }
        binding.titleView.setOnClickListener {
            viewModel.sendSmsCode(binding.etPhone.text.toString())
        }
        binding.button.setOnClickListener {
            // The entered SMS code is sent as the ticket.
            viewModel.updateContact(
                ticket = binding.etCode.text.toString(),
                newTel = binding.etPhone.text.toString()
            )
        }
        viewModel.countdownSeconds.observe(this) {
            binding.titleView.text = if (it > 0) "重新获取（${it / 1000}s）" else "获取验证码"
            binding.titleView.isEnabled = it <= 0
        }
        // A null message means success and closes the screen. Any other message is shown, and the
        // screen stays open.
        viewModel.codeMessage.observe(this) { message ->
            if (message != null) {
                message.showToast(false)
            } else {
                setResult(RESULT_OK)
                this.finish()
            }
        }
    }

    /** The submit button's state under the name the text watchers use. */
    fun updateSubmitEnabled() = updateButtonEnabled()

    companion object {
        const val DEFAULT_FLAG = 0
        const val FLAG_DEFAULT = 0
    }
}
