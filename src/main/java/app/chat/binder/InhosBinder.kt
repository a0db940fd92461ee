/*
 * Binds the in-hospital card. It fills hospital, department and diagnosis and wires the copy
 * button to ClickAction3. The card is widened to full width: createViewHolder is routed through
 * createViewHolder2, which sets MATCH_PARENT on include_portrait_sys_parent after the parent
 * builds the holder.
 */
package app.chat.binder

import info.cd120.two.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.online.callbacks.ClickAction3
import app.viewholder.ItemBinding
import info.cd120.two.base.api.model.im.InhosMsg
import info.cd120.two.base.api.model.im.PortraitSysMsg

class InhosBinder : MessageItem<PortraitSysMsg>() {
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.item_inhos, parent, false)
    }

    override fun bindContent(holder: ItemBinding, msg: PortraitSysMsg) {
        val es = msg as InhosMsg
        holder.setText(R.id.tv_hosName, es.inOrganName)
        holder.setText(R.id.tv_departName, es.inDeptName)
        holder.setText(R.id.tv_diagosis, es.diagnosisStr)
        holder.setOnClickListener(R.id.tv_copy, ClickAction3(3, es))
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): ItemBinding {
        // The call is delegated so that every holder this binder creates goes through the widening
        // step below.
        return createViewHolder2(inflater, group)
    }

    override fun createViewHolder2(inflater: LayoutInflater, group: ViewGroup): ItemBinding {
        val viewHolder = super.createViewHolder2(inflater, group)
        val v = viewHolder.getView<View>(R.id.include_portrait_sys_parent)
        // The layout params are read, changed and set back. Reassigning them is what makes the
        // view lay out again at the new width.
        val params = v.layoutParams
        //这是将卡片item的宽度撑到最大
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        v.layoutParams = params
        return viewHolder
    }
}
