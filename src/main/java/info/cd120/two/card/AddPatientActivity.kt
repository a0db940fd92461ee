package info.cd120.two.card

import android.os.Bundle
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.card.QueryTobeAddReq
import info.cd120.two.base.api.model.card.TobeAddListRes
import info.cd120.two.card.databinding.CardLibActivityAddPatientBinding
import info.cd120.two.card.vm.AddPatientVm
import v4.f_2

@Route(path = "/card/add/patient")
class AddPatientActivity : VmBindingActivity<CardLibActivityAddPatientBinding, AddPatientVm>() {

    /**
     * Read from the current route URL; empty when the parameter is absent, and sent as is in both
     * requests.
     */
    val patientIdCard: String by lazy {
        Router.getInstance().buildWithEncodeUrl(Router.getInstance().currentUrl).getString("patientIdCard").orEmpty()
    }

    /**
     * -1 matches no adapter position, so no row shows the chosen icon until one is tapped.
     */
    private var selectedPosition = -1
    private val adapter by lazy {
        AddPatientAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "添加就诊人"
        binding.firstText.setOnClickListener {
            viewModel.requestFaceInfo(this, patientIdCard)
        }
        binding.secondText.setOnClickListener {
            Router.getInstance().dispatch(null, ArouterDispatcher.PATH_SEARCH_ADDED_PATIENT)
        }
        binding.recyclerView.adapter = adapter
        viewModel.tobeAddListLiveData.observe(this) {
            // setList replaces the whole list with the new rows.
            it.rows.let(adapter::setList)
        }
        // Any added-card value ends the screen with RESULT_OK.
        viewModel.addedCardLiveData.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        val vm = viewModel
        vm.request("ppclient/cardservice/patientinfo/tobeAddlist", QueryTobeAddReq(patientIdCard)) {
            vm.tobeAddListLiveData.value = it
        }
    }

    private class AddPatientAdapter(val activity: AddPatientActivity) : f_2<TobeAddListRes.Item, BaseViewHolder>(R.layout.card_lib_item_add_patient, null) {
        override fun d(holder: BaseViewHolder, item: TobeAddListRes.Item) {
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
}
