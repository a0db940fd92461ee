/*
 * Full-screen FrameLayout that hands its touch handling to a ViewDragHelper reached through a
 * shared reference, so a child such as the floating button can be dragged and then settle. The
 * reference must be filled before the first touch or scroll computation, because every method
 * dereferences it with !!.
 */
package info.cd120.two.registration

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.customview.widget.ViewDragHelper

import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding

import app.base.BaseActivity

import kotlin.jvm.internal.Ref

/**
 * Full-screen layer that hands touch events to the drag helper so its child can be dragged.
 */
@SuppressLint("ViewConstructor")
class DragContainer(
    private val dragHelper: Ref.ObjectRef<ViewDragHelper?>,
    activity: BaseActivity<RegLibActivityAppointOrderBinding>,
) : FrameLayout(activity) {

    override fun computeScroll() {
        // Keeps redrawing while the helper is still settling a released view, and stops once it
        // reports that it is done.
        if (dragHelper.element!!.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.element!!.shouldInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes the event only while a child is captured, so touches on empty areas return
        // false.
        return if (dragHelper.element!!.capturedView != null) {
            dragHelper.element!!.processTouchEvent(event)
            true
        } else {
            false
        }
    }
}
