package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the items of a linear list: [dividerSize] pixels of space after every item but
 * the last, painted with [divider] when one is set. [orientation] is the list's orientation
 * (RecyclerView.VERTICAL or HORIZONTAL).
 */
class ItemDividerDecoration(val context: Context, val orientation: Int) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null
    var dividerSize: Int = 0
    /** The divider under the name the card list sets it. */
    var drawable: Drawable?
        get() = divider
        set(value) { divider = value }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, dividerSize) else outRect.set(0, 0, dividerSize, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + dividerSize)
            } else {
                val left = child.right
                d.setBounds(left, parent.paddingTop, left + dividerSize, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
