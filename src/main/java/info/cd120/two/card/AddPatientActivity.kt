package info.cd120.two.card

import android.os.Bundle
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.card.QueryTobeAddReq
import info.cd120.two.base.api.model.card.TobeAddListRes
import info.cd120.two.card.databinding.CardLibActivityAddPatientBinding
import info.cd120.two.card.vm.AddPatientVm
import com.chad.library.adapter.base.BaseQuickAdapter
import app.callback.ClickActionListener
import app.callback.ClickDispatcher2
import app.callback.DispatchCallback
import app.providers.DispatchLambda

@Route(path = "/card/add/patient")
class AddPatientActivity : VmBindingActivity<CardLibActivityAddPatientBinding, AddPatientVm>() {

    /**
     * Read from the current route URL; empty when the parameter is absent, and sent as is in both
     * requests.
     */
    val patientIdCard: String by lazy {
        intent.getStringExtra("organCode").orEmpty()
    }

    /**
     * -1 matches no adapter position, so no row shows the chosen icon until one is tapped.
     */
    @JvmField
    var selectedPosition = -1
    private val adapter by lazy {
        AddPatientAdapter(this)
    }

    /** The patient list's adapter (DispatchLambda 7 fills it, ClickDispatcher2 8 reads it). */
    fun patientAdapter(): BaseQuickAdapter<TobeAddListRes.Item, BaseViewHolder> = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "添加就诊人"
        // The chosen patient becomes a card of the list's hospital (patientCardSync).
        binding.firstText.setOnClickListener(ClickDispatcher2(8, this))
        // Another way to a card at the list's hospital (CardWayActivity); no hospital: a toast.
        binding.secondText.setOnClickListener(ClickActionListener(8, this))
        binding.recyclerView.adapter = adapter
        // The people to add; with none, the card list (no hospital) or CardWayActivity, then close.
        viewModel.tobeAddListLiveData.observe(this, DispatchLambda(7, this)::invoke)
        // Added: a toast and close; 2130013: ConfirmPop; 2140004: AlertPop to register the card.
        viewModel.addedCardLiveData.observe(this, DispatchCallback(11, this)::invoke)
        val vm = viewModel
        vm.request("ppclient/cardservice/patientinfo/tobeAddlist", QueryTobeAddReq(patientIdCard), DispatchCallback(15, vm))
    }

    class AddPatientAdapter(val activity: AddPatientActivity) : BaseQuickAdapter<TobeAddListRes.Item, BaseViewHolder>(R.layout.card_lib_item_add_patient, null) {
        override fun convert(holder: BaseViewHolder, item: TobeAddListRes.Item) {
            holder.setText(R.id.cardLibTextViewTitle, "${item.name}  ${item.genderName}  ${item.age}")
                .setText(R.id.cardLibTextViewIdCard, "证件号：${item.credNoMask}")
                .setImageResource(
                    R.id.cardLibImageViewSelectBindCard,
                    if (activity.selectedPosition == holder.bindingAdapterPosition) R.drawable.card_lib_pic_choose_3x else R.drawable.card_lib_pic_choose_none_3x
                )
            holder.itemView.setOnClickListener {
                // Position is read when the tap happens, not at bind time. Redrawing every row
                // clears the icon on the previously chosen row.
                activity.selectedPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val requestCode = 0
    }
}
