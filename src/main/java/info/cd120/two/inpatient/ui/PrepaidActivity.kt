/*
 * Runs the inpatient prepayment screen for the CardBean passed as "card". It shows the patient
 * header, loads the patient's pre-money info and the preset amount list, and renders the presets
 * as selectable chips. selectedPosition is shared by the chip click handler, the amount text
 * watcher and the adapter's convert, and -1 means no preset. Picking a chip copies its amount into
 * the input field, and typing into the focused amount field resets the choice. The title click
 * submits, and paySuccess becoming true closes the screen.
 */
package info.cd120.two.inpatient.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.base.VmBindingActivity
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.ClickDispatcher2
import app.callback.DispatchCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import decoration.SpaceItemDecoration
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.inpatient.PrePayInfoReq
import info.cd120.two.base.api.model.inpatient.RechargeAmountListReq
import info.cd120.two.base.api.model.inpatient.RechargeAmountListRes
import info.cd120.two.inpatient.R
import info.cd120.two.inpatient.databinding.InpatientLibActivityPrepaidBinding
import info.cd120.two.inpatient.vm.PrepaidVm
import app.util3.dp
import app.util3.setTextColorRes
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/inpatient/prepaid")
class PrepaidActivity :
    VmBindingActivity<InpatientLibActivityPrepaidBinding, PrepaidVm>(){
    companion object {
        const val FLAG_DEFAULT = 0
    }
    @JvmField
    val amountList = arrayListOf<RechargeAmountListRes>()
    /**
     * -1 matches no adapter position, so every chip draws in the normal style.
     */
    private var selectedPosition = -1
    val amountAdapter: PrepaidAmountAdapter by lazy {
        PrepaidAmountAdapter()
    }
    /**
     * A missing extra or one of another type gives null through the safe cast, and the header
     * templates then print the text "null".
     */
    val card: CardBean? by lazy {
        intent.getSerializableExtra("card") as? CardBean
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("住院预缴")
        // Patient name, gender and age name are joined with two spaces each.
        binding.totalView.text= "${card?.patientName}  ${card?.genderName}  ${card?.patientAgeName}"
        binding.priceView.text="就诊卡号："+card?.cardNo
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(8.dp))
        binding.recyclerView.adapter = amountAdapter
        amountAdapter.setOnItemClickListener{adapter, _, position ->
            (adapter.data[position] as? RechargeAmountListRes) ?: return@setOnItemClickListener
            // Tapping the chip that is already selected does nothing, so the input is not
            // rewritten.
            if (selectedPosition != position){
                // The chosen amount goes into the input, which 立即缴费 sends.
                binding.inputEdit.setText(amountAdapter.data[position].moneys)
                selectedPosition = position
                // Clearing focus keeps the preset choice until the user focuses the input and types.
                binding.etMoney.clearFocus()
                // Every item is rebound so that the old chip loses its highlight, since convert
                // compares each position with selectedPosition.
                amountAdapter.notifyDataSetChanged()
            }
        }
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An amount typed by hand clears the preset selection.
                if (binding.etMoney.hasFocus()){
                    selectedPosition = -1
                    amountAdapter.notifyDataSetChanged()
                }
            }
        })
        // The title view acts as the submit control through an indexed dispatcher bound to this
        // activity.
        binding.titleView.setOnClickListener(ClickDispatcher2(15, this))
        viewModel.paySuccess.observe(this) {
            if (it){
                finish()
            }
        }
        // Amount list results reach a handler bound to this activity, which is expected to fill
        // amountAdapter.
        viewModel.rechargeAmountsAlias.observe(this, CallbackHandler(18, this)::invoke)
        viewModel.preOrderAlias.observe(this, CallbackDispatcher(18, this)::invoke)
        val vm = viewModel
        // Both requests start only after every observer above is registered. Both use the card's
        // organ code, and the first also sends the card number.
        vm.launchRequest("h2InHospitalPreMoney/getPatientOPreMoneyInfo", PrePayInfoReq(card?.organCode,card?.cardNo), rawResponse = true, callback = DispatchCallback(19, vm))
        val vm1 = viewModel
        vm1.launchRequest("h2InHospitalPreMoney/moneyList", RechargeAmountListReq(card?.organCode), callback = CallbackHandler(19, vm1))
    }
    inner class PrepaidAmountAdapter:BaseQuickAdapter<RechargeAmountListRes, BaseViewHolder>(R.layout.inpatient_lib_recycler_prepaid_amount){
        override fun convert(holder: BaseViewHolder, item: RechargeAmountListRes) {
            holder.getView<TextView>(R.id.tv_amount).apply {
                text = item.moneys
                // For example, tapping the third chip sets selectedPosition to 2. The holder at
                // position 2 then gets the accent color and theme border, and every other holder
                // gets the normal ones.
                if (holder.absoluteAdapterPosition == selectedPosition){
                    setTextColorRes(R.color.colorThemeAccent)
                    setBackgroundResource(R.drawable.background_round18_border_theme)
                }else{
                    setTextColorRes(R.color.color_title2)
                    setBackgroundResource(R.drawable.background_round18_border_normal)
                }
            }
        }
    }
}
