/*
 * Shows a doctor's service comments in a list that pages in more entries on demand. onCreate binds
 * the adapter, wires the load-more listener and observes the view model's comment LiveData. It
 * then sets the practitioner id and a six-month time window on the view model and calls
 * loadComments; these fields must be set first because the request reads them when it is built.
 * onPathNavigated ends the refresh layout's load-more state.
 */
package info.cd120.two.registration.doctor

import app.registration.callbacks.CommentAdapter
import android.os.Bundle
import androidx.activity.viewModels
import app.callback.EventRouter
import app.callback.ExtraSupplier
import app.providers.DispatchLambda
import app.base.BaseActivity
import info.cd120.utils.DateFormatter
import info.cd120.two.registration.databinding.RegLibActivityAllCommentBinding
import info.cd120.two.registration.doctor.vm.CommentVm
import java.util.Calendar

class AllCommentActivity : BaseActivity<RegLibActivityAllCommentBinding>() {
    /**
     * Lazy, so the view model is first fetched in onCreate, after super.onCreate has run.
     */
    val commentVm by lazy { ExtraSupplier(11, this).invoke() as CommentVm }
    val adapter by lazy { CommentAdapter() }

    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("全部服务评价")

        binding.commentList.adapter = adapter
        binding.refreshLayout.setOnLoadMoreListener(EventRouter(13, this))

        commentVm.commentsLiveData.observe(this, DispatchLambda(17, this)::invoke)

        commentVm.run {
            practitionerId = intent.getStringExtra("practitionerId")
            // Query window: from six months ago (start of day) until the end of today
            Calendar.getInstance().run {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                // The end bound is formatted before the same Calendar is moved back, so this order
                // matters: today at 23:59:59 becomes the end, then that instance is shifted to the
                // start.
                endTime = DateFormatter.format(time)
                // Calendar clamps the day when the target month is shorter, so Aug 31 minus six
                // months gives the last day of February.
                add(Calendar.MONTH, -6)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                startTime = DateFormatter.format(time)
            }
            loadComments()
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INDEX = 0
    }
}
