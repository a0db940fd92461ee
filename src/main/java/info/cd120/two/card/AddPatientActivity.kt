package info.cd120.two.card

import android.content.Intent
import android.os.Bundle
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.card.QueryTobeAddReq
import info.cd120.two.base.api.model.card.TobeAddListRes
import info.cd120.two.card.databinding.CardLibActivityAddPatientBinding
import info.cd120.two.card.vm.AddPatientVm
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util3.isSuccess
import app.util3.showToast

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

    /** The patient list's adapter (app.providers.DispatchLambda 7 fills it). */
    fun patientAdapter(): BaseQuickAdapter<TobeAddListRes.Item, BaseViewHolder> = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "添加就诊人"
        binding.firstText.setOnClickListener {
            viewModel.patientCardSync(adapter.data.getOrNull(selectedPosition))
        }
        binding.secondText.setOnClickListener {
            startActivity(Intent(this, CardWayActivity::class.java).putExtra("organ", viewModel.tobeAddListLiveData.value?.data?.organInfo))
        }
        binding.recyclerView.adapter = adapter
        viewModel.tobeAddListLiveData.observe(this) {
            // setList replaces the whole list with the new rows.
            it.data?.items.let(adapter::setList)
            binding.thirdText.text = "你可以直接选择就诊人一键注册到（${it.data?.organInfo?.organName.orEmpty()}）"
        }
        // A successful add ends the screen with RESULT_OK; a refusal shows the hospital's message.
        viewModel.addedCardLiveData.observe(this) {
            if (!it.isSuccess()) return@observe showToast(it.msg)
            showToast("添加成功")
            setResult(RESULT_OK)
            finish()
        }
        val vm = viewModel
        vm.request("ppclient/cardservice/patientinfo/tobeAddlist", QueryTobeAddReq(patientIdCard)) {
            vm.tobeAddListLiveData.value = it
        }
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
