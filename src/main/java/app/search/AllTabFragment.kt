/*
 * Shows the "all" search tab as a list backed by SearchResultAdapter. The SearchVm it observes is
 * scoped to the activity. Each searchResultView update goes to a CallbackHandler built with code
 * 29 and this fragment. The two getters give that handler the adapter and view model.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.common.unsafeLazy
import app.search.adapter.SearchResultAdapter
import info.cd120.two.R
import info.cd120.two.databinding.FragmentAllBinding
import info.cd120.two.ui.search.vm.SearchVm

class AllTabFragment : BaseFragment<FragmentAllBinding>() {

     /**
      * Scoped to the host activity, so the other search tabs get the same SearchVm instance.
      */
     private val searchViewModel by activityViewModels<SearchVm>()
     private val adapter by unsafeLazy { SearchResultAdapter() }
    private val headerHolder by unsafeLazy { layoutInflater.inflate(R.layout.fragment_search_header, null) }

    /** The result list's adapter and the shared SearchVm, for app.handlers.CallbackHandler's search case. */
    fun resultAdapter(): SearchResultAdapter = adapter

    fun searchVm(): SearchVm = searchViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.onItemClick = { _, _ ->

        }
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        searchViewModel.searchResultView.observe(viewLifecycleOwner, app.handlers.CallbackHandler(29, this)::invoke)
    }

}
