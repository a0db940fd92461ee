/*
 * Shows a hospital's classification tree as pager tabs. On first resume, the fragment requests
 * "publicClient/selTree" for its organCode and typeId and stores the result in the view model's
 * treeInfo. The view observes treeInfo and rebuilds the pager when a new tree arrives.
 * TreePagerAdapter turns each top-level node into one TreeCascadeFragment tab, passing down the
 * node, its children and the organCode.
 */
package app.registration.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.base.VmBindingFragment
import app.callback.CallbackHandler
import info.cd120.two.base.api.model.registration.QueryTreeReq
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.registration.TreeCascadeFragment
import info.cd120.two.registration.databinding.RegLibFragmentTreeBinding
import info.cd120.two.registration.vm.TreeVm

class TreeFragment:VmBindingFragment<RegLibFragmentTreeBinding,TreeVm>(){
    /**
     * Read lazily on first use. requireArguments throws if the fragment was created without
     * arguments, and the value is null if the key is missing.
     */
    private val typeId by lazy{requireArguments().getString("typeId")}
    private val organCode by lazy{requireArguments().getString("organCode")}

    override fun onFirstResume(){
        val vm=viewModel
        vm.request<TreeRes>("publicClient/selTree",arrayOf<Any>(QueryTreeReq(organCode,typeId)),false,false,null){
            vm.treeInfo.value=it
        }
    }

    /**
     * Declared inner so it can use this fragment's childFragmentManager and organCode.
     */
    inner class TreePagerAdapter(val trees:List<TreeRes.Bean>): androidx.fragment.app.FragmentPagerAdapter(childFragmentManager){
        override fun getCount():Int=trees.size

        override fun getPageTitle(position:Int):CharSequence?=trees[position].treeName

        override fun getItem(position:Int):Fragment{
            val bean=trees[position]
            val children=bean.deptRespVos
            val fragment:Fragment=TreeCascadeFragment()
            fragment.arguments=bundleOf(
                "parent" to bean,
                "list" to ArrayList(children),
                "organCode" to organCode,
            )
            return fragment
        }
    }

    override fun onViewCreated(view:View,savedInstanceState:Bundle?){
        super.onViewCreated(view,savedInstanceState)
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. Each new
        // tree replaces the whole pager adapter (CallbackHandler 23).
        viewModel.treeInfo.observe(viewLifecycleOwner,CallbackHandler(23,this)::invoke)
    }
}
