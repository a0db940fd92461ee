package info.cd120.two.inpatient.ui

import adapter.DischargeAdapter
import android.os.Bundle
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
    private val admissionId: String? by lazy {
        intent.getStringExtra("admId")
    }
    private val adapter: DischargeAdapter by lazy {
        DischargeAdapter()
    }
    private val settlementReq = SettlementReq()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("出院结算")
        binding.recyclerView.adapter=adapter
        val vm = viewModel
        // The "admId" extra is required. If it is absent, the non-null assertion throws before
        // anything else is set up.
        vm.launchRequest("discharge/detail",DischargeDetailReq(admissionId!!)) {
            vm.dischargeDetailAlias.value = it
        }
        viewModel.feeItemsAlias.observe(this){
            // This redraws the existing rows in place without replacing the adapter's list.
            adapter.notifyItemRangeChanged(0,adapter.data.size)
        }
        viewModel.dischargeDetailAlias.observe(this){
            adapter.setNewInstance(it.detailList.toMutableList())
        }
        // Every emission opens the result screen and passes the same admId so that screen can
        // reload the discharge detail.
        viewModel.payOrderInfoAlias.observe(this){
            ARouter.getInstance().build("/inpatient/payResult")
                .withString("admId", admissionId)
                .navigation()
        }
        // The title view acts as the submit control. It sends settlementReq exactly as it was
        // constructed.
        binding.titleView.setOnClickListener {
            viewModel.createPayOrder(settlementReq)
        }
    }
}
