/*
 * Shows the discharge payment result for the "admId" extra. It requests the discharge detail again
 * and stores the response in dischargeDetailAlias. The observer forwards each stored value to
 * CallbackDispatcher(17, this), so the screen fills only after the response arrives.
 */
package info.cd120.two.inpatient.ui

import android.os.Bundle
import app.base.VmBindingActivity
import app.callback.CallbackDispatcher
import app.ui.clicks.OptionClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.inpatient.DischargeDetailReq
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes
import info.cd120.two.inpatient.databinding.InpatientLibActivityLeaveHospPayBinding
import info.cd120.two.inpatient.vm.LeaveHospPayVm

@Route(path = "/inpatient/payResult")
class LeaveHospPayActivity :
    VmBindingActivity<InpatientLibActivityLeaveHospPayBinding, LeaveHospPayVm>(){
    companion object {
        const val FLAG_DEFAULT = 0
    }
    private val admissionId: String? by lazy {
        intent.getStringExtra("admId")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("出院结算")
        // The confirm button gets a fixed option listener.
        binding.btnConfirm.setOnClickListener(OptionClickListener(1))
        // Without an admission id no request is sent, so the observer below never fires from this
        // screen and the details stay empty.
        admissionId?.let {
            val vm = viewModel
            vm.launchRequest("discharge/detail", DischargeDetailReq(it)) { detail: DischargeDetailRes ->
                vm.dischargeDetailAlias.value = detail
            }
        }
        viewModel.dischargeDetailAlias.observe(this, CallbackDispatcher(17, this)::invoke)
    }
}
