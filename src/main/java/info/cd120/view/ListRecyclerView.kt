/*
 * Configures itself from XML: it builds a LinearLayoutManager with the orientation read from the
 * styleable and, when a divider drawable is given, adds an ItemDividerDecoration with that
 * drawable and size.
 */
package info.cd120.view

import android.content.Context
import info.cd120.two.R
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.ItemDividerDecoration

/**
 * 复用RecyclerView
 */
class ListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context,
    attrs,
    defStyleAttr
) {
    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.styleableAndroidThree)
        // Defaults to VERTICAL when the attribute is absent; the same value orients the divider.
        val orientation =
            a.getInt(0, VERTICAL)
        layoutManager = LinearLayoutManager(context, orientation, false)
        // 分割线
        val dividerDrawable =
            a.getDrawable(1)
        // Without a drawable no decoration is added and the size attribute is never read.
        if (dividerDrawable != null) {
            val itemDecoration = ItemDividerDecoration(context, orientation)
            val dividerSize = a.getDimensionPixelSize(
                2,
                0
            )
            itemDecoration.divider = dividerDrawable
            itemDecoration.dividerSize = dividerSize
            addItemDecoration(itemDecoration)
        }
        a.recycle()

    }
}
