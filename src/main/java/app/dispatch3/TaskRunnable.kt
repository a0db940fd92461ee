/*
 * Runs one of eleven actions, picked by type, when run() is called. The target and argument are
 * cast to whatever the chosen branch expects, so a pair that does not match its type fails with
 * ClassCastException only at run time, not when the task is built. Branches 0 to 9 each pass their
 * objects on to a listener, callback or static helper, while branch 3 lays out a title and branch
 * 4 updates the loading popup. Any other type value, negative ones included, falls through to the
 * bitmap branch.
 */
package app.dispatch3

import android.graphics.Bitmap
import android.graphics.Typeface
import android.hardware.camera2.params.MeteringRectangle
import android.util.Pair
import android.view.ViewGroup
import android.widget.ImageView
import app.base.BaseActivity
import app.base.BaseFragment
import app.image.BitmapHolder
import com.netease.lava.nertc.impl.stats.NERtcStatsObserverWrapper
import com.netease.yunxin.lite.model.LiteSDKMediaStatsNetworkQuality
import com.netease.yunxin.lite.util.catcher.extra.YXExceptionHandler
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera2Session
import info.cd120.two.base.api.model.LoadingState

/**
 * 按 type 分派执行的任务，target 与 argument 为各分支所需的对象
 */
class TaskRunnable(
    @JvmField val target: Any,
    @JvmField val type: Int,
    @JvmField val argument: Any
    ) : Runnable {
    /**
     * The task holds no state of its own, so running it again repeats the same branch with the
     * same two objects.
     */
    override fun run() {
        when (type) {
            0 -> {
                val listener = target as F1.h0_2.a_2
                // The cast to the Pair's generic types is unchecked; a wrong element type only
                // fails when first or second is used in the call below.
                val pair = argument as Pair<Int, N1.s_2.b_2>
                // 经由外部类实例转发
                listener.`this$0`.h.e0(pair.first, pair.second)
            }
            1 -> {
                val task = target as H1.j_2
                val error = argument as Exception
                task.b.`this$0`.r.S(error)
            }
            2 -> {
                val event = target as I1.g_2.a_2
                val host = argument as I1.g_2
                host.e0(event.a, event.b)
            }
            3 -> {
                val imageView = target as ImageView
                val baseActivity = argument as BaseActivity<*>
                // The width is read when the task runs. If the image has not been measured yet it
                // is 0, and the title gets no margins.
                val width = imageView.measuredWidth
                // A null baseBinding throws here, before any margin is changed.
                val titleView = baseActivity.baseBinding!!.title
                val layoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
                // Equal start and end margins of the image width keep the title centred even
                // though an image sits on one side only.
                layoutParams.marginStart = width
                layoutParams.marginEnd = width
                // Assigning the params back is what makes the view lay itself out again with the
                // new margins.
                titleView.layoutParams = layoutParams
            }
            4 -> {
                val baseFragment = target as BaseFragment<*>
                val loadingState = argument as LoadingState
                val activity = baseFragment.activity
                // If the fragment is detached or hosted by another kind of activity, the loading
                // state is ignored.
                if (activity != null && activity is BaseActivity<*>) {
                    if (loadingState.isShow) {
                        activity.showLoading(loadingState.msg)
                    } else {
                        // 计数归零时关闭加载框，计数不小于 0
                        var count = activity.loadingCounter.value.decrementAndGet()
                        // Worked example: with the counter at 0, a hide gives -1, which is clamped
                        // back to 0 and the popup is dismissed. With the counter at 2, a hide
                        // leaves 1 and the popup stays open.
                        if (count < 0) {
                            count = 0
                            activity.loadingCounter.value.set(0)
                        }
                        if (count == 0) {
                            activity.getLoadingPopup().dismiss()
                        }
                    }
                }
            }
            5 -> {
                val holder = target as R1.o_2
                val info = argument as F1.j_2
                holder.b.`this$0`.r.B(info)
            }
            6 -> {
                val callback = target as V0.f_2.e_2
                val typeface = argument as Typeface
                callback.c(typeface)
            }
            7 -> {
                val nERtcStatsObserverWrapper = target as NERtcStatsObserverWrapper
                val liteSDKMediaStatsNetworkQuality = argument as Array<LiteSDKMediaStatsNetworkQuality>
                // The static helper takes the wrapper instance as its first argument.
                NERtcStatsObserverWrapper.b(nERtcStatsObserverWrapper, liteSDKMediaStatsNetworkQuality)
            }
            8 -> {
                val camera2Session = target as Camera2Session
                val meteringRectangle = argument as MeteringRectangle
                Camera2Session.c(camera2Session, meteringRectangle)
            }
            9 -> {
                val firstText = target as String
                val secondText = argument as String
                YXExceptionHandler.a(firstText, secondText)
            }
            else -> {
                // This branch is reached for every type outside 0 to 9.
                val bitmapHolder = target as BitmapHolder
                val bitmap = argument as Bitmap
                bitmapHolder.callback.onBitmap(bitmap)
            }
        }
    }
}
