/*
 * Binds each MenuBean of a home spec grid to an image loaded through Coil, with a ClickDispatcher
 * that carries the bean on the item view.
 */
package info.cd120.two.ui.home

import adapter.FuncContext
import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import coil.load
import app.click.dispatch.ClickDispatcher
import info.cd120.two.R
import info.cd120.two.base.api.model.common.MenuBean
import app.viewholder.ItemBinding

class SpecItemAdapter(
    context: Context?,
    @LayoutRes layoutResId: Int,
    data: List<MenuBean>?
) : FuncContext<MenuBean>(context, layoutResId, data) {
    override fun convert(holder: ItemBinding, item: MenuBean, position: Int) {
        // Follows the same status-2 rule as MallItemAdapter, but only the image is dimmed, to 35%
        // opacity; there is no text to recolour.
        holder.getView<android.view.View>(R.id.specItemImage).alpha = if (item.status == 2) 0.35f else 1f
        (holder.getView(R.id.specItemImage) as ImageView).load(item.imgUrl)
        holder.itemView.setOnClickListener(ClickDispatcher(this, 10, item))
    }
}
