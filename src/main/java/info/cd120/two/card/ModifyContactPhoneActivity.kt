package info.cd120.two.card

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import app.callback.ActionClickListener
import app.callback.ActionLambda
import app.callback.CallbackDispatcher
import app.callback.ClickDispatcher4
import app.functions.LazyValueFactory
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.card.databinding.ActivityContactModifyBinding
import info.cd120.two.card.vm.ModifyContactVm

@Route(path = "/card/modifyContactPhone")
class ModifyContactPhoneActivity :
    VmBindingActivity<ActivityContactModifyBinding, ModifyContactVm>() {
    /** The card whose contact phone is changed (the "cardId" extra). */
    val viewModelLazy = lazy(LazyValueFactory(9, this))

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
        // Both fields recompute the state, so the button reflects whichever field changed last.
        binding.etPhone.addTextChangedListener {
            updateButtonEnabled()
        }
        binding.etCode.addTextChangedListener {
            updateButtonEnabled()
        }
        binding.titleView.setOnClickListener(ActionClickListener(this, 7))
        binding.button.setOnClickListener(ClickDispatcher4(11, this))
        viewModel.countdownSeconds.observe(this, CallbackDispatcher(13, this)::invoke)
        // The new number goes back to the caller, and the screen closes.
        viewModel.codeMessage.observe(this, ActionLambda(8, this)::invoke)
    }

    /** The submit button's state under the name the text watchers use. */
    fun updateSubmitEnabled() = updateButtonEnabled()

    companion object {
        const val DEFAULT_FLAG = 0
        const val FLAG_DEFAULT = 0
    }
}
