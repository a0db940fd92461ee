/*
 * Shows one page of media items for a classify and supports refresh and load-more. On first
 * resume, a per-classify cached MediaListRes fills pageData, and page 1 is requested. The refresh
 * listener resets pageNum to 1, while load-more increments it, and both call loadMediaList.
 * Results reach the view model, and the pageData observer forwards them to the adapter through
 * ResultDispatcher2.
 */
package app.hospital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.base.BaseFragment
import app.callback.ResultDispatcher2
import app.callback.ScreenProviderLambda
import app.media.MediaAdapter
import app.util3.OrganCache
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import info.cd120.two.R
import info.cd120.two.base.api.model.media.MediaListRes
import info.cd120.two.base.api.model.media.QueryMediaListReq
import info.cd120.two.databinding.FragmentMediaBinding
import info.cd120.two.ui.home.vm.MediaVm

class MediaFragment : BaseFragment<FragmentMediaBinding>() {

    override fun onFirstResume() {
        // 有缓存时先填充缓存数据，避免首次进入空白
        (OrganCache.readCacheObject("media_fragment_" + classifyId + "_cache_key") as MediaListRes?)?.let {
            viewModel.pageData.value = it
        }

        // Starts from the first page so the request matches a fresh list.
        pageNum = 1
        loadMediaList()
    }

    /**
     * Ends both the refresh and load-more states on root for any path.
     */
    override fun onPathNavigated(path: String) {
        with(binding) {
            root.finishRefresh()
            root.finishLoadMore()
        }
    }

    private fun loadMediaList() {
        val req = QueryMediaListReq().apply {
            pageNum = this@MediaFragment.pageNum
            // With a size of 20, page 3 asks for items 41 to 60.
            pageSize = 20
            query = QueryMediaListReq.Query().apply {
                operator = "2"
                classifyId = this@MediaFragment.classifyId
                enterCode = "PAT_HOME"
            }
        }
        with(viewModel) {
            request("open/fetchMediaList", arrayOf(req), false, callback = app.dispatch4.ResultHandler(1, this))
        }
    }

    /**
     * Read lazily, so arguments must be set before first access, as ClassifyPagerAdapter does.
     */
    private val classifyId by lazy { arguments?.getString("classifyId") }

    /**
     * Defaults to false when arguments or the key are absent.
     */
    private val enableRefresh by lazy { arguments?.getBoolean("enableRefresh") ?: false }

    private val viewModel by lazy { ScreenProviderLambda(20, this).invoke() as MediaVm }

    /**
     * Exposed as a plain field to Java callers. It holds the page to request next.
     */
    @JvmField
    var pageNum = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.setEnableRefresh(enableRefresh)
            if (enableRefresh) {
                root.updateLayoutParams<ViewGroup.LayoutParams> {
                    // -1 is MATCH_PARENT, so the refresh layout and list fill the pager page only
                    // when refresh is enabled.
                    height = -1
                }
                recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = -1
                }
            }
            root.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refresh: RefreshLayout) {
                    pageNum = 1
                    loadMediaList()
                }

                override fun onLoadMore(refresh: RefreshLayout) {
                    // Load-more asks for the next page. For example, after page 2 it requests page
                    // 3.
                    pageNum += 1
                    loadMediaList()
                }
            })
        }

        val mediaAdapter = MediaAdapter()

        binding.recyclerView.adapter = mediaAdapter

        // The divider header is added only for refreshable pages, and only when the adapter's
        // recyclerView is non-null.
        if (enableRefresh)
            mediaAdapter.recyclerView?.let {
                mediaAdapter.addHeaderView(
                    LayoutInflater.from(it.context).inflate(R.layout.item_line, it, false),
                )
            }

        viewModel.pageData.observe(viewLifecycleOwner, ResultDispatcher2(this, 6, mediaAdapter)::invoke)
    }

}
