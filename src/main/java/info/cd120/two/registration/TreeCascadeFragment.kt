/*
 * Shows a two-level department picker and routes the user onward from whichever department they
 * pick. Top-level beans from the "list" argument fill the left list. Picking one fills the right
 * list with its deptRespVos, each wrapped in a SecondItem whose expanded flag toggles a nested
 * list of its own children. Tapping a row with no children, or any nested row, calls
 * onBeanSelected. That method reads the bean's webConditions JSON and opens a confirmation dialog,
 * DeptNoticeActivity, a JSON-described route or DoctorListActivity. The organCode argument is
 * passed on to each of these.
 */
package info.cd120.two.registration

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.VmBindingFragment
import app.registration.ui.SecondItem
import app.registration.ui.TreeConfirmListener
import app.registration.ui.TreeItemAdapter
import app.util3.PushRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.registration.databinding.RegLibFragmentCascadeBinding
import info.cd120.two.registration.vm.TreeVm
import org.json.JSONObject

class TreeCascadeFragment : VmBindingFragment<RegLibFragmentCascadeBinding, TreeVm>() {
    /**
     * Passed on to DeptNoticeActivity and DoctorListActivity, and compared in showChildren to
     * choose the default expansion.
     */
    private val organCode by lazy { arguments?.getString("organCode") }
    private val isHuiFang by lazy { arguments?.getBoolean("isHuiFang") ?: false }

    @Suppress("UNCHECKED_CAST")
    private val treeList by lazy { arguments?.getSerializable("list") as? ArrayList<TreeRes.Bean> }

    private val parentAdapter by lazy { TreeItemAdapter() }
    private val nodeAdapter by lazy { TreeNodeAdapter() }

    /**
     * Third-level rows; these never nest further, so every click goes straight to onBeanSelected.
     */
    inner class DeptAdapter(list: List<TreeRes.Bean>) :
        BaseQuickAdapter<TreeRes.Bean, BaseViewHolder>(R.layout.reg_lib_item_tree_dept, list.toMutableList()) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: TreeRes.Bean) {
            holder.setText(R.id.deptName, item.treeName)
            holder.itemView.setOnClickListener {
                onBeanSelected(this@TreeCascadeFragment, item)
            }
        }
    }

    /**
     * Second-level rows; it starts with no data and is filled only through setList in
     * showChildren.
     */
    inner class TreeNodeAdapter :
        BaseQuickAdapter<SecondItem, BaseViewHolder>(R.layout.reg_lib_item_tree_dept, null) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: SecondItem) {
            val bean = item.bean
            // A row with no deptRespVos is a leaf: its arrow and nested list are hidden, and a
            // click selects it instead of toggling it.
            val empty = bean.deptRespVos.isNullOrEmpty()

            val hasChildren = !empty

            holder
                .setText(R.id.deptName, bean.treeName)
                .setGone(R.id.arrow, empty)
                .setGone(R.id.grandchildRecyclerView, empty || !item.expanded)
            // Expanded rows show the arrow at 0 degrees and collapsed rows at 180.
            holder.getView<View>(R.id.arrow).rotation = if (item.expanded) 0F else 180F
            // A fresh DeptAdapter is built on every bind; leaf rows get null so that a recycled
            // holder drops the grandchildren it showed before.
            val adapter: DeptAdapter? = if (empty) {
                null
            } else {
                DeptAdapter(bean.deptRespVos)
            }
            val recyclerView: RecyclerView = holder.getView(R.id.grandchildRecyclerView)

            recyclerView.setAdapter(adapter)

            // The first bind of an item view stores its original background in the tag, so a
            // recycled view can get it back later: leaf rows show it, rows with children show
            // none.
            holder.itemView.apply {
                var defaultBg = tag
                if (defaultBg == null) {
                    defaultBg = background
                    tag = defaultBg
                }
                background = if (empty) defaultBg as? Drawable else null
            }

            // Toggling mutates the SecondItem itself and rebinds only this position, which
            // rebuilds its nested adapter.
            holder.itemView.setOnClickListener {
                if (hasChildren) {
                    item.expanded = !item.expanded
                    notifyItemChanged(holder.layoutPosition)
                } else {
                    onBeanSelected(this@TreeCascadeFragment, bean)
                }
            }
        }
    }

    /**
     * Wraps the children of top-level item index in SecondItems with an initial expanded state.
     * For example, ext = true gives expanded, ext = "x" (not a Boolean) gives collapsed, and ext =
     * null gives expanded only when organCode is "MSFYBJ".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showChildren(index: Int) {
        val item = treeList!![index]

        val list = item.deptRespVos

        val map = list.map { n ->
            val expand = if (n.ext != null) {
                (n.ext as? Boolean) == true
            } else {
                organCode == "MSFYBJ"
            }
            SecondItem(n, expand)
        }

        nodeAdapter.setList(map)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selected position is stored before the full redraw, so the highlight follows the
        // tap; the right list is then refilled.
        parentAdapter.setOnItemClickListener { _, _, position ->
            parentAdapter.selectedPosition = position
            parentAdapter.notifyDataSetChanged()
            showChildren(position)
        }

        val list = treeList
        parentAdapter.setList(list)
        // The first top-level item's children are shown by default, but only when there is at
        // least one item.
        if (!list.isNullOrEmpty()) {
            showChildren(0)
        }

        binding.leftRecyclerView.setAdapter(parentAdapter)
        binding.rightRecyclerView.setAdapter(nodeAdapter)
    }

    companion object {
        /**
         * Decides where a picked department leads, with the notice page taking priority over a
         * custom route. For example, {"isNeedNoticePage":true,"noticeType":"pop"} opens a dialog.
         * {"doctorListSkip":"{\"android\":{...}}"} passes the inner android object as JSON to
         * PushRouter. An empty or null webConditions leads to DoctorListActivity.
         */
        fun onBeanSelected(fragment: TreeCascadeFragment, bean: TreeRes.Bean) {
            try {
                val webConditions = bean.webConditions
                val webConditionsStr =
                    if (webConditions == null || webConditions.isEmpty()) {
                        "{}"
                    } else {
                        webConditions
                    }
                // Malformed JSON throws here or when doctorListSkip is parsed; the catch below
                // then swallows it, so the tap opens nothing.
                val json = JSONObject(webConditionsStr)
                val doctorListSkip = JSONObject(json.optString("doctorListSkip", "{}"))
                val hasCustomNext = doctorListSkip.optJSONObject("android")
                val nextPageStr = hasCustomNext?.toString()
                if (json.optBoolean("isNeedNoticePage", false)) {
                    if (json.optString("noticeType") == "pop") {
                        val context = fragment.requireContext()
                        val popContent = json.optString("popContent")
                        // The listener receives nextPageStr and the bean, so a custom route found
                        // above still reaches it; the notice-activity branch below gets only
                        // organCode and the bean.
                        CommonCenterPop.showDialog(context, popContent, TreeConfirmListener(nextPageStr, fragment, bean))
                        return
                    }
                    val context = fragment.requireContext()
                    val value = fragment.organCode
                    val intent = Intent(context, DeptNoticeActivity::class.java)
                    intent.putExtra("organCode", value)
                    intent.putExtra("dept", bean)
                    context.startActivity(intent)
                    return
                }
                openNextPage(nextPageStr, fragment, bean)
            } catch (ex: Throwable) {
                // 配置解析失败时不跳转
            }
        }

        /**
         * An empty or missing route goes to the default doctor list for organCode and the bean;
         * anything else is handed to PushRouter as a JSON string.
         */
        fun openNextPage(
            nextPageStr: String?,
            fragment: TreeCascadeFragment,
            bean: TreeRes.Bean,
        ) {
            if (nextPageStr.isNullOrEmpty()) {
                val value = fragment.organCode
                DoctorListActivity.Launcher.start(fragment.requireContext(), value, bean)
            } else {
                PushRouter.startActivityFromJson(fragment.requireContext(), nextPageStr)
            }
        }
    }
}
