/*
 * Shows the result of an inpatient prepayment from a JSON string passed as the "data" extra. The
 * organ code and card number from that JSON drive a pre-payment info request, while the patient
 * name, gender and money come straight from the same JSON. Those labels are filled only when
 * prePayInfo emits, so they stay blank until that live data fires.
 */
package info.cd120.two.inpatient.ui

import android.app.Activity
import android.os.Bundle
import app.base.VmBindingActivity
import app.callback.CallbackDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.inpatient.PrePayInfoReq
import info.cd120.two.inpatient.databinding.InpatientLibActivityPayBinding
import info.cd120.two.inpatient.vm.InpatientPayVm
import org.json.JSONObject

@Route(path = "/inpatient/prepaidSuccess")
class InpatientPayActivity :
    VmBindingActivity<InpatientLibActivityPayBinding, InpatientPayVm>() {
    companion object {
        const val FLAG_DEFAULT = 0
    }
    /**
     * Read lazily on first use, which happens inside onCreate once the intent is set.
     */
    private val payInfo: String? by lazy {
        intent.getStringExtra("data")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("支付详情")
        // If the clicked view's context is not an Activity, the safe cast yields null and the
        // click does nothing.
        binding.btnConfirm.setOnClickListener {
            (it.context as? Activity)?.finish()
        }
        try {
            // A missing extra parses as an empty object, so each optString returns its default
            // instead of throwing. Only text that is not valid JSON reaches the catch.
            val json = JSONObject(payInfo ?: "{}")
            val organCode = json.optString("organCode")
            val cardNo = json.optString("cardNo")
            val patientName = json.optString("patientName")
            val genderName = json.optString("gender")
            val money = json.optString("money")
            // The emitted value is ignored. The observer uses the emission only as a trigger and
            // writes the values captured from the intent.
            viewModel.prePayInfo.observe(this) {
                binding.tvName.text = "$patientName  $genderName"
                binding.tvMoney.text = money
            }
            val vm = viewModel
            vm.launchRequest("h2InHospitalPreMoney/getPatientOPreMoneyInfo", PrePayInfoReq(organCode, cardNo), callback = CallbackDispatcher(19, vm))
        } catch (e: Throwable) {
            // Malformed pay info leaves the page without details.
        }
    }
}
