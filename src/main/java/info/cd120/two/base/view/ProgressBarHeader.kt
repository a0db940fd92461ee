/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a spinning drawable centred in a box at
 * least 60dp tall. Drag, release and horizontal callbacks do nothing, so the spinner is driven
 * only by refresh state changes and by detachment from the window.
 */
package info.cd120.two.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.util3.dpToPx
import app.ui.drawable.SpinnerDrawable

@SuppressLint("RestrictedApi")
class ProgressBarHeader(context: Context) : FrameLayout(context), RefreshHeader {

    /**
     * Lazy, but first touched in init, so it exists from construction on.
     */
    private val progressDrawable by lazy {
        SpinnerDrawable()
    }

    init {
        val progressBar = ImageView(context)
        progressDrawable.setColor(0xff666666.toInt())
        progressBar.setImageDrawable(progressDrawable)
        addView(
            progressBar,
            LayoutParams(20f.dpToPx(), 20f.dpToPx()).apply {
                gravity = Gravity.CENTER
            }
        )

        minimumHeight = 60f.dpToPx()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returned for success and failure alike; SmartRefreshLayout takes it as the milliseconds
        // to keep the finished header before closing.
        return 300
    }

    /**
     * Theme colours from the refresh layout are ignored, keeping the colour set in init.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    /**
     * False: this header never opens by itself.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // the first state stops the spinner, the second one starts it
        when (newState.ordinal) {
            0 -> {
                // Checking isRunning avoids stopping a drawable that is already idle.
                if (progressDrawable.isRunning) {
                    progressDrawable.stop()
                }
            }
            // Ordinals other than 0 and 1 have no effect, so a started spinner keeps running
            // through later states until ordinal 0 arrives or the view detaches.
            1 -> {
                progressDrawable.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops an animation still running when the header is removed, even if ordinal 0 never
        // arrived.
        if (progressDrawable.isRunning) {
            progressDrawable.stop()
        }
    }

    companion object {
        const val defaultState = 0
    }
}
