/*
 * Lets the user drag one floating view inside a bounded area and, on release, slides it to the
 * nearer left or right edge. Horizontal moves stay inside the container's width. Vertical moves
 * stay between the bottom of the frame container and the top of the shadow layout.
 */
package app.online.callbacks

import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import info.cd120.two.ui.online.InternetHisActivity
import kotlin.jvm.internal.Ref

class DragCallback(val dragView: FrameLayout, val dragContainer: View, val activity: InternetHisActivity, val dragHelper: Ref.ObjectRef<ViewDragHelper?>) : ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return child == dragView
    }

    /**
     * A non-zero range on each axis lets the helper treat the view as draggable even when touches
     * land on clickable children.
     */
    override fun getViewHorizontalDragRange(child: View): Int {
        return 1
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return 1
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        // With a 1080-pixel-wide container and a 200-pixel-wide view, left is held within 0 to
        // 880.
        return Math.min(Math.max(left, 0), dragContainer.width - child.width)
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val minTop = activity.binding2.frameContainer.bottom
        val maxTop = activity.binding2.shadowLayout.top - child.height
        return Math.min(Math.max(top, minTop), maxTop)
    }

    override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
        // Snap to whichever side of the container the view's center is closer to
        val endX = if (child.left + (child.width / 2) < dragContainer.width / 2) 0 else dragContainer.width - child.width
        dragHelper.element!!.settleCapturedViewAt(endX, child.top)
        dragContainer.invalidate()
    }
}
