/*
 * Shows a form for guardian details: onCreate wires the cancel and submit clicks and observes
 * guardianChecked, and two lazy values are built from provider objects that get this activity.
 */
package info.cd120.two.registration

import app.callback.ArgumentProvider
import app.callback.ClickDispatcher2
import app.callback.DispatchCallback
import app.callback.ScreenProviderLambda
import app.callback.ViewClickListener
import android.os.Bundle
import app.base.VmBindingActivity
import info.cd120.two.registration.databinding.RegLibActivityInputGuardianBinding
import info.cd120.two.registration.vm.GuardianVm

class InputGuardianActivity : VmBindingActivity<RegLibActivityInputGuardianBinding, GuardianVm>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("完善信息")
        binding.cancelText.setOnClickListener(ClickDispatcher2(20, this))
        binding.submitText.setOnClickListener(ViewClickListener(18, this))
        viewModel.guardianChecked.observe(this, DispatchCallback(23, this)::invoke)
    }

    @JvmField
    val guardianType = lazy(ScreenProviderLambda(12, this))
    @JvmField
    val guardianIdCard = lazy(ArgumentProvider(14, this))

}
