/*
 * Runs one of several UI or synchronisation actions, picked by the integer `kind`, on the object
 * passed as `target`. Each branch first casts `target` to the type it needs, so pairing a kind
 * with the wrong target throws ClassCastException, and a kind that no branch handles does nothing.
 * Several branches read measured view sizes, so they only give useful results once layout has run.
 */
package app.dispatch2

import app.click.SelectionCallback
import info.cd120.two.ui.home.MsgFragment
import androidx.core.os.bundleOf
import app.registration.ui.FilterAnimatorListener
import kotlin.Pair
import info.cd120.utils.DensityUtils
import app.util3.IMHelper
import app.util3.PushRouter
import notification.NotificationHelper

import listeners.UpdateListener

import android.view.ViewGroup

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ProcessLifecycleOwner

import com.huawei.face.antispoofing.meta.DetectErrorEnum
import com.huawei.face.antispoofing.meta.DetectResult

import info.cd120.im.db.entity.IMMessage
import info.cd120.recognition.huawei.FaceAntispoofingActivity
import info.cd120.two.registration.SpecDocListActivity
import info.cd120.two.registration.doctor.ScheduleFragment
import info.cd120.two.ui.home.HospitalizeServiceActivity
import info.cd120.two.ui.online.TeamActivity

import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch

import com.blankj.utilcode.util.ActivityUtils

/** Runs the task selected by [kind] on [target]. */
class TaskRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as FaceAntispoofingActivity
                FaceAntispoofingActivity.defaultCode
                target.reportError(DetectResult.failed(DetectErrorEnum.VerifyErrorSDKInitError))
            }
            // Takes the user from an IM message to its chat screen and then clears the
            // notification state kept in IMHelper.
            1 -> {
                target as IMMessage
                val lastContext = ActivityUtils.getTopActivity()
                // If cancelling the notification fails for any reason, the error is swallowed so
                // that navigation still happens.
                try {
                    val notificationHelper = NotificationHelper(lastContext)
                    // Cancels the notification tagged with the stored business id and id 1. This
                    // must run before that id is cleared further down.
                    notificationHelper.manager.cancel(IMHelper.notifiedBusinessId, 1)
                } catch (ignore: Throwable) {}
                PushRouter.navigate(
                    bundleOf(
                        Pair("admId", target.businessId),
                        Pair("callPeer", target.sender),
                        Pair("ext", target.ext),
                    ),
                    "/main/chatting", 4,
                )
                // Both fields are cleared only after the cancel and navigate calls that depend on
                // them have run.
                IMHelper.pendingTask = null
                IMHelper.notifiedBusinessId = null
            }
            2 -> { target as OnBackPressedDispatcher; target.onBackPressed() }
            5 -> { target as CountDownLatch; target.countDown() }
            8 -> {
                target as SpecDocListActivity
                SpecDocListActivity.ZERO_VALUE
                with(target) {
                    // 2131231084 is a drawable resource id.
                    binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231084, 0)
                    // If a position is already selected, it is reset to 0 and the slide-in
                    // animation is skipped.
                    if (selectedPosition != -1) {
                        selectedPosition = 0
                        return
                    }
                    val filterView = binding.filterPopBinding.recyclerView
                    // Places the filter list one full height above its resting spot. For example,
                    // a measured height of 300 gives -300f, and the list then slides to 0 over 200
                    // ms.
                    filterView.translationY = -filterView.measuredHeight.toFloat()
                    filterAnimator = filterView.animate().translationY(0f)
                        .setListener(FilterAnimatorListener(0, target))
                        .setUpdateListener(UpdateListener(1, target))
                        .setDuration(200)
                    filterAnimator?.start()
                    selectedPosition = 0
                }
            }
            9 -> {
                target as ScheduleFragment
                // The recycler may fill whatever space the empty frame leaves. For example, a root
                // of 1000 px and an empty frame of 200 px give a max height of 800.
                target.binding.scheduleRecycler.maxHeight = target.binding.root.measuredHeight - target.binding.emptyFrame.measuredHeight
            }
            10 -> {
                target as HospitalizeServiceActivity
                HospitalizeServiceActivity.DEFAULT_MARGIN
                with(target) {
                    val layout = binding.scrollContainer
                    val marginTop = binding.layoutFirst.measuredHeight
                    // Bottom padding is 14 dp converted to pixels plus the height of the first
                    // layout. At density 3 with a 120 px layout this gives 42 + 120 = 162.
                    val delta = DensityUtils.dpToPx(target, 14f) + marginTop
                    layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, delta)
                }
            }
            11 -> {
                target as MsgFragment
                target.refreshList()
            }
            12 -> {
                target as TeamActivity
                TeamActivity.DEFAULT_INDEX
                with(target) {
                    val top = binding.backImage.bottom
                    val titleText = binding.tvName
                    val params = titleText.layoutParams as ViewGroup.MarginLayoutParams
                    // Lines the title up so its top margin equals the back image's bottom edge.
                    // Assigning the params back on the next line applies the change.
                    params.topMargin = top
                    titleText.layoutParams = params
                }
            }
        }
    }
}
