/*
 * RecyclerView that reports each touch event it handles to an optional callback, then handles it
 * normally.
 */
package info.cd120.two.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ExRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var onTouchEventListener: ((MotionEvent) -> Unit)? = null

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Runs before the scrolling logic; the callback cannot consume the event.
        onTouchEventListener?.invoke(e)
        return super.onTouchEvent(e)
    }
}
