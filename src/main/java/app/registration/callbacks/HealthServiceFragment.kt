/*
 * Fragment showing health media items. On first resume it builds a paged query and asks the view
 * model to fetch it from a named endpoint. Results come back through the view model's live data
 * into a media adapter that is set up when the view is created. The load-more listener and the
 * result callbacks are built from helper classes chosen by numeric codes, and pageNum holds the
 * page sent with each request.
 */
package app.registration.callbacks

import android.os.Bundle
import android.view.View

import app.base.BaseFragment
import app.callback.CallbackHandler
import app.callback.EventRouter
import app.callback.ExtraSupplier
import app.callback.SwitchSupplier
import app.card.callback.ResultCallback
import app.media.MediaAdapter as MediaAdapterHolder

import info.cd120.two.base.api.model.media.QueryMediaListReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.registration.databinding.RegLibFragmentHealthServiceBinding
import info.cd120.two.registration.doctor.vm.HealthVm

class HealthServiceFragment : BaseFragment<RegLibFragmentHealthServiceBinding>() {

    /**
     * Both values come from lazy suppliers picked by a numeric code, so each is computed on first
     * access; callers cast them to their real types.
     */
    val attrId by lazy(ExtraSupplier(12, this))

    val healthVm by lazy(SwitchSupplier(13, this))

    /**
     * Starts at 1 and is not changed anywhere in this class.
     */
    var pageNum = 1

    fun loadMediaList() {
        val req = QueryMediaListReq()
        req.pageNum = pageNum
        // Each request asks for 20 items.
        req.pageSize = 20
        req.query = QueryMediaListReq.Query().apply {
            operator = "1"
            attrId = this@HealthServiceFragment.attrId as String?
            enterCode = "PAT_DOCTOR_HOME"
        }

        val vm = healthVm as HealthVm
        // The request object is the only argument sent to the path; CallbackHandler(24, vm)
        // handles the response.
        BaseViewModel.request(
            vm, "open/fetchMediaList", arrayOf<Any>(req), false, false, null, CallbackHandler(24, vm), 60
        )
    }

    /**
     * Loading waits until the first resume instead of running at view creation.
     */
    override fun onFirstResume() {
        loadMediaList()
    }

    /**
     * Any navigation ends the layout's pending load-more state.
     */
    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishLoadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = binding.refreshLayout
        // attach the listener and update the layout's flag
        refreshLayout.setOnLoadMoreListener(EventRouter(14, this))

        val adapter = MediaAdapterHolder()
        // The adapter exists before observing starts, so the result callback can fill it.
        binding.listView.setAdapter(adapter)

        (healthVm as HealthVm).mediaLiveData
            .observe(viewLifecycleOwner, ResultCallback(this, 4, adapter)::invoke)
    }
}
