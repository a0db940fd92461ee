/*
 * Lets the user pick a department from a two-level tree, choose a patient, and then opens the
 * consultation web page for that pair. onCreate requests the department tree, and its LiveData
 * fills the left list. showChildren rebuilds the right list for the selected top-level entry.
 * Picking a leaf runs selectDept, which stores selectedDept and requests a tip text. BuyPop is a
 * consent sheet whose agree button opens patientPop. Choosing a patient there launches
 * checkConsult, which asks the server about that patient and department, then shows a message or a
 * guardian prompt, or calls open. selectedDept must be set before checkConsult reads it.
 */
package info.cd120.two.ui.online

import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.BaseActivity
import app.providers.DispatchLambda
import info.cd120.utils.ScreenUtils
import app.online.callbacks.SecondItem
import app.online.callbacks.GuardianDialogClickListener
import info.cd120.two.base.api.model.common.ConfigTextBean
import app.util3.PushRouter.navigate
import app.util3.setVisible
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import info.cd120.two.R
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.api.model.netinquiry.FastInquiryCanBugRes
import info.cd120.two.base.api.model.netinquiry.QueryDeptReq
import info.cd120.two.base.api.model.netinquiry.QueryFastCanBuyReq
import info.cd120.two.base.common.WebActivity
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.base.dialog.ConfirmPop
import info.cd120.two.base.dialog.SelectPatientPop
import info.cd120.two.databinding.ActivityFastInquiryBinding
import info.cd120.two.registration.databinding.RegLibTwPopBinding
import info.cd120.two.ui.online.vm.FastInquiryVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * Registers the screen as an ARouter route under this path. The "organCode", "organName" and
 * "deptId" extras are read lazily from the launching intent.
 */
@Route(path = "/main/fast/inquiry")
class FastInquiryActivity:BaseActivity<ActivityFastInquiryBinding>(){
    /** checkConsult as a coroutine body, for the Java dispatcher that launches it (dispatch4.ResultHandler 2). */
    class ConsultEntryCoroutine(
        private val activity: FastInquiryActivity,
        private val card: CardBean,
        completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Ignores the scope it is given and runs checkConsult for the captured card, so it behaves
         * the same as the onSelect launch in onCreate.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.checkConsult(card)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** A department picked in the list (app.click.ActionClickListener 7). */
        @JvmStatic
        fun onDeptSelected(activity: FastInquiryActivity, dept: DeptBean) = activity.selectDept(dept)
    }

    /**
     * Written only by selectDept. It stays null until a department is picked, and checkConsult
     * then sends a null deptCode and builds depData without the department keys.
     */
    var selectedDept:DeptBean?=null
    /**
     * A missing extra becomes an empty string rather than null, so the tree request and the
     * consent navigation always get a non-null code.
     */
    val organCode by lazy { intent.getStringExtra("organCode") ?: "" }
    private val organName by lazy { intent.getStringExtra("organName") ?: "" }
    val viewModel by lazy { createViewModel(FastInquiryVm::class.java) }
    @JvmField
    val deptAdapter = DeptAdapter()

    /** The department to preselect ("deptId" extra; dispatch4.CallbackDispatcher 1). */
    @JvmField
    val departmentId: Lazy<String?> = lazy { intent.getStringExtra("deptId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "极速问诊科室"
        // patientPop is lazy, so it is first built here even though it is declared further down.
        // Each selection starts a new coroutine in lifecycleScope, which is cancelled with the
        // activity.
        patientPop.onSelect = { card -> lifecycleScope.launch { checkConsult(card) } }
        viewModel.deptList.observe(this) {
            binding.firstRecyclerView.adapter = deptAdapter
            deptAdapter.setList(it)
            // The guard is needed because showChildren reads data[0]. For an empty or null tree,
            // the adapter is cleared and the right list is left as it was.
            if (!it.isNullOrEmpty()) showChildren(0, 0)
        }
        // selectDept's result lands in configText, and this observer hands it to DispatchLambda.
        viewModel.configText.observe(this, DispatchLambda(27, this)::invoke)
        viewModel.cardList.observe(this) { patientPop.setCards(it) }
        // The tree comes back through the callback into deptList, so the observer above does all
        // the list setup.
        viewModel.request<List<DeptBean>>(
            "bpclient/dept/union/tree",
            arrayOf<Any>(QueryDeptReq("telemedicine", organCode, "jswz")),
            false,
            false
        ) { viewModel.deptList.value = it }
    }

    val patientPop by lazy { SelectPatientPop(self, lifecycle, null) }

    inner class DeptAdapter : BaseQuickAdapter<DeptBean, BaseViewHolder>(R.layout.item_consult_child,null) {
        @JvmField
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, item: DeptBean) {
            holder.getView<TextView>(R.id.tvTitle).text = item.deptName
            // Only the row whose position equals selectedPosition is painted white; all others are
            // transparent. With selectedPosition 2, only the third row is white.
            if (holder.bindingAdapterPosition == selectedPosition) {
                holder.itemView.setBackgroundColor(Color.WHITE)
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            holder.itemView.setOnClickListener {
                // notifyDataSetChanged rebinds every row, so the previously selected row loses its
                // white background. Index 0 is passed so the first sub department starts expanded.
                selectedPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
                showChildren(selectedPosition, 0)
            }
        }
    }

    /**
     * Copies the list into a new ArrayList, because the adapter keeps and can change its data
     * list.
     */
    inner class ChildDeptAdapter(list: List<DeptBean>) : BaseQuickAdapter<DeptBean, BaseViewHolder>(R.layout.item_fast_inquiry_leaf,ArrayList(list)) {
        override fun convert(holder: BaseViewHolder, item: DeptBean) {
            holder.getView<TextView>(R.id.tvTitle).text = item.deptName
            holder.itemView.setOnClickListener { selectDept(item) }
        }
    }

    inner class ExpandableDeptAdapter(list: List<SecondItem>) : BaseQuickAdapter<SecondItem, BaseViewHolder>(R.layout.item_fast_inquiry_dept,ArrayList(list)) {
        override fun convert(holder: BaseViewHolder, item: SecondItem) {
            val bean = item.bean
            val isLeaf = bean.children.isNullOrEmpty()
            holder.getView<TextView>(R.id.tvTitle).text = bean.deptName
            // Leaves hide the arrow and the nested list. Parents hide only the nested list while
            // collapsed.
            holder.setGone(R.id.ivMore, isLeaf).setGone(R.id.rvChild, isLeaf || !item.expanded)
            if (!isLeaf) {
                // The arrow points one way when expanded (0°) and is flipped when collapsed
                // (180°).
                holder.getView<View>(R.id.ivMore).rotation = if (item.expanded) 0f else 180f
                val rv = holder.getView<RecyclerView>(R.id.rvChild)
                // A new ChildDeptAdapter is set on each bind, so toggling a row rebuilds its
                // children from bean.children.
                rv.adapter = ChildDeptAdapter(bean.children)
            }
            holder.itemView.setOnClickListener {
                if (!isLeaf) {
                    // Expansion lives in the SecondItem itself. It survives rebinds, and
                    // notifyItemChanged redraws only this row.
                    item.expanded = !item.expanded
                    notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    selectDept(bean)
                }
            }
        }
    }

    // Shows the sub departments of the department at [position]; the child at [index] starts expanded.
    fun showChildren(position: Int, index: Int) {
        // Each call builds SecondItems from the children of the entry at position. Only the child
        // whose index equals index starts expanded: index 0 expands the first child, and an index
        // past the end expands none. Null children give an empty list, which shows textView in
        // place of the list.
        deptAdapter.selectedPosition = position
        val leafData = deptAdapter.data[position].children?.mapIndexed { i, dept -> SecondItem(dept, index == i) } ?: emptyList()
        binding.secondRecyclerView.adapter = ExpandableDeptAdapter(leafData)
        binding.textView.setVisible(leafData.isEmpty())
    }

    private fun selectDept(dept: DeptBean) {
        selectedDept = dept
        viewModel.request<ConfigTextBean>(
            "ppclient/resource/text/query",
            arrayOf<Any>(QueryConfigTextReq("tip_jswz_text"))
        ) { viewModel.configText.value = it }
    }

    private fun completeGuardianInfo(itemBean: CardBean) {

    }

    inner class BuyPop(val text: String) : BottomPopupView(this@FastInquiryActivity.activity) {
        lateinit var popBinding: RegLibTwPopBinding

        /**
         * Caps the sheet at 80% of the screen height, rounded; on a 2000 px screen that is 1600
         * px.
         */
        override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).roundToInt()

        override fun addInnerContent() {
            // Inflated without attaching, then added by hand to the popup's container.
            popBinding = RegLibTwPopBinding.inflate(this@FastInquiryActivity.layoutInflater, bottomPopupContainer, false)
            bottomPopupContainer.addView(popBinding.root)
        }

        override fun onCreate() {
            popBinding.imageView.setOnClickListener { dismiss() }
            // The consent box's tap area (the popup shares OnlineFragment.TWPop's layout, whose agree
            // button starts disabled): it ticks the box and enables the agree button, as TWPop's does.
            popBinding.textView1.setOnClickListener {
                popBinding.checkBox.isChecked = !popBinding.checkBox.isChecked
                // The agree button is enabled only while the box is ticked, so a second tap
                // disables it again.
                popBinding.textView2.isEnabled = popBinding.checkBox.isChecked
            }
            popBinding.textView3.text = text
            val ssByGroup = SpannableString("我已阅读并同意《在线问诊患者知情同意书》")
            val start = ssByGroup.indexOf("《在线问诊患者知情同意书》")
            // The bracketed title is 13 characters, so end lands just past its closing bracket and
            // both spans cover exactly the title.
            val end = start + 13
            ssByGroup.setSpan(ConsentSpan(this@FastInquiryActivity), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssByGroup.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // Without a movement method the ClickableSpan would never receive taps.
            popBinding.checkBox.movementMethod = LinkMovementMethod.getInstance()
            popBinding.checkBox.isClickable = false // the movement method made it (long) clickable; only textView1 ticks it
            popBinding.checkBox.isLongClickable = false
            // Keeps the link from flashing a highlight when tapped.
            popBinding.checkBox.highlightColor = Color.TRANSPARENT
            popBinding.checkBox.text = ssByGroup
            popBinding.textView2.setOnClickListener {
                // The sheet is dismissed first, then the patient picker opens; its onSelect leads
                // on to checkConsult.
                dismiss()
                patientPop.show(null)
            }
        }

        private inner class ConsentSpan(private val activity: FastInquiryActivity) : ClickableSpan() {
            override fun onClick(widget: View) {
                navigate(bundleOf("organCode" to activity.organCode, "textCode" to "zxmz_informed_consent_form"), "/main/online")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is marked only by the blue foreground span set above, with no
                // underline.
                ds.isUnderlineText = false
            }
        }
    }

    private suspend fun checkConsult(patient: CardBean) {
        // Turns the callback-style request into a suspension that resumes with the response, which
        // may be null.
        val data = suspendCancellableCoroutine<FastInquiryCanBugRes?> { cont ->
            viewModel.request<FastInquiryCanBugRes>(
                "commonConfig/consult/constraint/dept",
                arrayOf<Any>(QueryFastCanBuyReq(patient.cardId, selectedDept?.deptCode, "jswz"))
            ) { cont.resume(it) }
        }
        // A null response ends the flow silently, with no message shown.
        if (data != null) {
            // A missing flag counts as allowed. canConsult is checked first, so a blocked patient
            // sees cantConsultMsg even when guardian info is also missing.
            val canConsult = data.canConsult ?: true
            val hasGuarderInfo = data.hasGuarderInfo ?: true
            if (!canConsult) {
                ConfirmPop.showMessage(activity, data.cantConsultMsg)
            } else if (!hasGuarderInfo) {
                CommonCenterPop.show(
                    activity,
                    "请完善监护人实名信息",
                    "去完善",
                    GuardianDialogClickListener(this, patient),
                    "取消"
                )
            } else {
                // org.json drops a key whose value is null, so absent patient fields are simply
                // left out of the payload.
                val cardData = JSONObject().apply {
                    put("patientId", patient.patientId)
                    put("cardId", patient.cardId)
                    put("patientName", patient.patientName)
                    put("genderName", patient.genderName)
                    put("patientAge", patient.patientAge)
                    put("patientAgeName", patient.patientAgeName)
                    put("credNo", patient.credNo)
                    put("organPmino", patient.organPmino)
                    put("cardNo", patient.cardNo)
                }
                // Reads selectedDept at this moment, so a department picked after the patient was
                // chosen but before the response arrives is the one sent.
                val depData = JSONObject().apply {
                    put("deptCode", selectedDept?.deptCode)
                    put("deptName", selectedDept?.deptName)
                    put("deptId", selectedDept?.deptId)
                    put("organName", organName)
                    put("organCode", organCode)
                }
                open(cardData,depData)
            }
        }
    }

    private fun open(cardData:JSONObject,depData:JSONObject){
        // URL-encoding keeps the JSON's braces, quotes and colons from breaking the query string;
        // for example, {"a":1} becomes %7B%22a%22%3A1%7D.
        val cardInfo="cardInfo=${URLEncoder.encode(cardData.toString(), "utf-8")}"
        val depInfo="depData=${URLEncoder.encode(depData.toString(), "utf-8")}"
        // The parameters sit after the hash, so they reach the page's script rather than the
        // server.
        val url="https://h5.example/patient/#/pages/inquiry/disease-info/index?servCode=jswz&${cardInfo}&${depInfo}"
        val intent = Intent(activity, WebActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("url",url)
        activity.startActivity(intent)
    }
}

// The decompiled screen's names for the views of ActivityFastInquiryBinding.
private val ActivityFastInquiryBinding.firstRecyclerView: RecyclerView get() = oneRecyclerView
private val ActivityFastInquiryBinding.secondRecyclerView: RecyclerView get() = twoRecyclerView
/**
 * The view that showChildren makes visible when the selected top-level department has no sub
 * departments.
 */
private val ActivityFastInquiryBinding.textView: TextView get() = scanView
