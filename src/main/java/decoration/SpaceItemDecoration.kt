package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (px) around each item: half of [space] on the left and right, half of
 * [verticalSpace] above and below, so neighbours end up [space] / [verticalSpace] apart.
 */
class SpaceItemDecoration(private val space: Int, private val verticalSpace: Int = space) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, verticalSpace / 2, space / 2, verticalSpace / 2)
    }
}
