/*
 * Runs the discharge settlement screen for the admission id passed as "admId". At creation it
 * requests the discharge detail and hands the response to the view model through ActionLambda. The
 * view model's fee items, discharge detail and pay order live data are each routed to a dispatch
 * object bound to this activity. settlementReq lives as long as the activity and is what the title
 * click submits.
 */
package info.cd120.two.inpatient.ui

import app.inpatient.LeaveHospAdapter as DischargeAdapter
import android.os.Bundle
import app.callback.ActionClickListener
import app.callback.ActionLambda
import app.providers.DispatchLambda as ProvidersDispatchLambda
import app.callback.DispatchLambda
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import info.cd120.two.base.api.model.inpatient.DischargeDetailReq
import info.cd120.two.base.api.model.inpatient.SettlementReq
import info.cd120.two.inpatient.databinding.InpatientLibActivityLeaveHospBinding
import info.cd120.two.inpatient.vm.LeaveHospListVm

@Route(path = "/inpatient/leaveHosp")
class LeaveHospActivity :
    VmBindingActivity<InpatientLibActivityLeaveHospBinding, LeaveHospListVm>(){
    companion object {
        const val FLAG_DEFAULT = 0
    }
    /**
     * Resolved on first access, which is the discharge request below.
     */
    private val admissionId: String? by lazy {
        intent.getStringExtra("admId")
    }
    /**
     * This holds the Lazy itself rather than delegating to it, so the adapter is read through
     * .value and is created when the list is bound.
     */
    val adapter = lazy {
        DischargeAdapter()
    }
    @JvmField val settlementReq = SettlementReq()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("出院结算")
        binding.recyclerView.adapter=adapter.value
        val vm = viewModel
        // If the intent carries no "admId", the !! throws and onCreate stops before any observer
        // is registered.
        vm.launchRequest("discharge/detail",DischargeDetailReq(admissionId!!)) { it: DischargeDetailRes ->
            ActionLambda(13, vm).invoke(it)
        }
        // Fee item updates are forwarded to a handler bound to this activity, not to the adapter
        // directly.
        viewModel.feeItemsAlias.observe(this, ActionLambda(12, this)::invoke)
        viewModel.dischargeDetailAlias.observe(this){
            DispatchLambda(10, this@LeaveHospActivity).invoke(it)
        }
        // Every created settlement order opens the cashier; its "cyjs-success" page opens the
        // result screen with the admId.
        viewModel.payOrderInfoAlias.observe(this, ProvidersDispatchLambda(12, this)::invoke)
        // The title view acts as the submit control. It sends settlementReq as the discharge
        // detail filled it.
        binding.titleView.setOnClickListener(ActionClickListener(this, 10))
    }
}
