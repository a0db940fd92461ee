/*
 * Binds each MenuItem of a home mall grid: the name, an icon loaded through Coil, and a click
 * listener that carries the item. pageCode and pageSource are only stored here.
 */
package info.cd120.two.ui.home

import adapter.FuncContext
import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import app.click.ActionClickListener
import coil.loadAny
import info.cd120.two.R
import app.chat2.MenuItem
import app.viewholder.ItemBinding

class MallItemAdapter(
    context: Context,
    @LayoutRes layoutResId: Int,
    data: ArrayList<MenuItem>?,
    val pageCode: String?,
    val pageSource: String?
) : FuncContext<MenuItem>(context, layoutResId, data) {
    override fun convert(holder: ItemBinding, item: MenuItem, position: Int) {
        // Status 2 marks a menu entry that is currently unavailable
        val isDisabled = item.menuBean.status == 2
        holder.setText(R.id.mallItemName, item.name)
        // The two colour resources are picked by the disabled flag alone.
        holder.setTextColorRes(R.id.mallItemName, if (isDisabled) 2131099711 else 2131099705)
        // Disabled icons drop to 35% opacity.
        holder.getView<android.view.View>(R.id.mallIcon).alpha = if (isDisabled) 0.35f else 1f
        val iconImageView = holder.getView(R.id.mallIcon) as ImageView
        iconImageView.loadAny(item.imageUrl)
        holder.itemView.setOnClickListener(ActionClickListener(this, 4, item))
    }
}
