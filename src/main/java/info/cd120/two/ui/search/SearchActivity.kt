/*
 * Search screen with a keyword box, tappable history tags and three result tabs (all, hospitals,
 * doctors) in a pager. onCreate wires the input, focuses it and shows the soft keyboard once laid
 * out, builds the tab fragments and binds them to the tab bar, then observes namesView and asks
 * the view model to load names, which become the history tags.
 */
package info.cd120.two.ui.search

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.base.VmBindingActivity
import com.zhy.view.flowlayout.TagFlowLayout
import info.cd120.two.R
import info.cd120.two.databinding.ActivitySearchBinding
import info.cd120.two.ui.search.vm.SearchVm
import app.search.AllTabFragment
import app.search.DoctorTabFragment
import app.search.HospitalTabFragment
import app.flow.TagAdapter

class SearchActivity: VmBindingActivity<ActivitySearchBinding, SearchVm>() {
    companion object {
        const val NO_FLAG = 0
        const val ZERO_VALUE = 0
        const val DEFAULT_TAB_INDEX = 0
    }
    val initialKeyword by lazy { "" }
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "搜索"

        binding.input.setOnEditorActionListener(app.registration.ui.EditorActionListener(this, 2))
        // isInvisible keeps the clear icon's space in the layout; it shows only while there is
        // text.
        binding.input.doAfterTextChanged { keyword ->
            binding.clearImage.isInvisible = keyword.isNullOrEmpty()
        }
        binding.clearImage.setOnClickListener {
            binding.input.text.clear()
            binding.input.setText("")
        }
        val input = binding.input
        // Posted so the focus and keyboard request run after the view is attached.
        input.post {
            input.requestFocus()
            (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
        // The position indexes the current namesView list; an out-of-range position sets null
        // text, and returning true consumes the click.
        binding.historyTags.setOnTagClickListener { _, position, _ ->
            binding.input.setText(viewModel.namesView.value?.getOrNull(position))
            true
        }

        val allTabFragment = AllTabFragment().also { it.arguments = Bundle() }
        fragments.add(allTabFragment)
        val hospitalTabFragment = HospitalTabFragment().also { it.arguments = Bundle() }
        fragments.add(hospitalTabFragment)
        val doctorTabFragment = DoctorTabFragment().also { it.arguments = Bundle() }
        fragments.add(doctorTabFragment)

        // A limit of 3 keeps every page alive, so switching tabs does not recreate the fragments.
        binding.vp.offscreenPageLimit = 3
        binding.vp.adapter = SearchPagerAdapter()
        binding.tabBar.setTabTitles(DEFAULT_TAB_INDEX, "综合", "医院", "医生")
        binding.tabBar.setupWithViewPager(binding.vp)

        // A value that is not a List becomes an empty tag set.
        viewModel.namesView.observe(this, SearchFunctionObserver { names ->
            @Suppress("UNCHECKED_CAST")
            binding.historyTags.adapter = HistoryTagAdapter(names as? List<String> ?: emptyList())
        })
        viewModel.loadNamesByPhone(initialKeyword)
    }

    inner class HistoryTagAdapter(list: List<String>) : TagAdapter<String>(list) {
        override fun createView(layout: TagFlowLayout?, item: String): TextView {
            // Inflated against the flow layout for its layout params but not attached; the
            // returned view is the tag.
            val view = layoutInflater.inflate(R.layout.item_search_tag, layout, false) as TextView
            view.text = item
            return view
        }
    }

    inner class SearchPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount(): Int = fragments.size

        /**
         * Returns the pre-built instances in tab order, so the list needs one fragment per tab
         * title.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
