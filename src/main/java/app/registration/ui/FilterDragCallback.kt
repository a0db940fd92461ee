/*
 * Lets a ViewDragHelper drag one floating layout around its container. Positions are clamped so
 * the view stays fully inside the container on both axes and never goes above minTop. On release,
 * the view is settled against the nearer side edge. The helper is read through a Ref at release
 * time, so that Ref must already hold the helper before any drag ends.
 */
package app.registration.ui

import android.view.View
import android.widget.FrameLayout
import info.cd120.two.registration.DragContainer
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import androidx.customview.widget.ViewDragHelper

class FilterDragCallback(
    private val layout:FrameLayout,
    private val container:DragContainer,
    private val minTop:Int,
    private val targetRef:Ref.ObjectRef<ViewDragHelper?>,
): ViewDragHelper.Callback(){
    override fun tryCaptureView(child:View,pointerId:Int):Boolean = child==layout

    override fun clampViewPositionHorizontal(child:View,left:Int,dx:Int):Int =
        min(max(left,0),container.width-child.width)

    override fun clampViewPositionVertical(child:View,top:Int,dy:Int):Int =
        min(max(top,minTop),container.height-child.height)

    // Snap the released view to whichever horizontal edge its center is closer to
    override fun onViewReleased(releasedChild:View,xVelocity:Float,yVelocity:Float){
        // The edge is chosen by the view's center. For example, with a container 1000 wide, a
        // child 200 wide and left at 350, the center is 450, which is less than 500, so endX is 0.
        val endX=if(releasedChild.left+releasedChild.width/2<container.width/2) 0 else container.width-releasedChild.width
        targetRef.element!!.settleCapturedViewAt(endX,releasedChild.top)
        container.invalidate()
    }

    /**
     * Any positive range lets ViewDragHelper's touch-slop check start a drag on this axis. The
     * value itself is not used as a distance.
     */
    override fun getViewHorizontalDragRange(child:View):Int = 1

    override fun getViewVerticalDragRange(child:View):Int = 1
}
