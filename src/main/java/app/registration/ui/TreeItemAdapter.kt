/*
 * Lists tree nodes by name and marks the one at selectedPosition with an opaque white background;
 * every other row is transparent. The default of 0 highlights the first row. Changing
 * selectedPosition does not redraw anything by itself; rows pick up the new value only when they
 * are bound again.
 */
package app.registration.ui

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.registration.R
import com.chad.library.adapter.base.BaseQuickAdapter

class TreeItemAdapter:BaseQuickAdapter<TreeRes.Bean,BaseViewHolder>(2131558765,null){
    var selectedPosition:Int=0

    override fun convert(holder:BaseViewHolder,item:TreeRes.Bean){
        holder.setText(R.id.text,item.treeName)
        if(holder.bindingAdapterPosition==selectedPosition){
            holder.itemView.setBackgroundColor(0xffffffff.toInt())
        }else{
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
