/*
 * Shows the hospital search tab as a list with a header view, backed by SearchOrganizationAdapter.
 * It observes the activity-shared SearchVm but ignores each update. The adapter is a public
 * property.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.common.unsafeLazy
import app.search.adapter.SearchOrganizationAdapter
import info.cd120.two.R
import info.cd120.two.databinding.FragmentHospitalBinding
import info.cd120.two.ui.search.vm.SearchVm

class HospitalTabFragment : BaseFragment<FragmentHospitalBinding>() {
    private val searchViewModel by activityViewModels<SearchVm>()
    val adapter by unsafeLazy { SearchOrganizationAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated without a parent each time the view is created.
        val headerView = layoutInflater.inflate(R.layout.fragment_search_header, null)
        binding.recyclerView.adapter = adapter
        adapter.addHeaderView(headerView)
        // The empty observer ignores each searchResultView update.
        searchViewModel.searchResultView.observe(viewLifecycleOwner) {}
        adapter.onItemClick = { _, _ ->

        }
    }
}
