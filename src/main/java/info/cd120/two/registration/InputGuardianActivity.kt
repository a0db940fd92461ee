package info.cd120.two.registration

import app.callback.ArgumentProvider
import app.callback.ClickDispatcher2
import app.callback.DispatchCallback
import actions.ExtraProvider
import app.callback.ViewClickListener
import android.os.Bundle
import app.base.VmBindingActivity
import info.cd120.two.registration.databinding.RegLibActivityInputGuardianBinding
import info.cd120.two.registration.vm.GuardianVm

class InputGuardianActivity : VmBindingActivity<RegLibActivityInputGuardianBinding, GuardianVm>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("完善信息")
        binding.cancelText.setOnClickListener(ClickDispatcher2(20, this))
        binding.submitText.setOnClickListener(ViewClickListener(18, this))
        viewModel.guardianChecked.observe(this, DispatchCallback(23, this))
    }

    /**
     * The provider runs once, on first access, and the value is then reused.
     */
    val guardianType by lazy(ArgumentProvider(12, this))
    /**
     * Read once, on first access, like guardianType.
     */
    val guardianIdCard by lazy(ExtraProvider(14, this))

}
