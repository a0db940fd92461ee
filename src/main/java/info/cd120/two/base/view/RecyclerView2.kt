/*
 * RecyclerView whose height can be capped by maxHeight, in pixels, when its parent sets no height
 * limit.
 */
package info.cd120.two.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // E.g. maxHeight 600 with an UNSPECIFIED spec becomes AT_MOST 600; EXACTLY and AT_MOST
        // specs pass through untouched, and a maxHeight of 0 disables the cap.
        val actualHeightSpec =
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED && maxHeight != 0) {
                MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.AT_MOST
                )
            } else heightSpec
        super.onMeasure(widthSpec, actualHeightSpec)
    }
}
