/*
 * Binds the diagnosis-finished card. It casts the message to EmrFinishMsg, fills department,
 * diagnosis and push date, and hands a tap anywhere on the row to ClickAction.
 */
package app.chat.binder

import info.cd120.two.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.online.callbacks.ClickAction
import info.cd120.utils.DateFormatter
import app.viewholder.ItemBinding
import info.cd120.two.base.api.model.im.EmrFinishMsg
import info.cd120.two.base.api.model.im.PortraitSysMsg

class EmrFinishBinder : MessageItem<PortraitSysMsg>() {
    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return inflater.inflate(R.layout.im_item_diagnosis, parent, false)
    }

    override fun bindContent(holder: ItemBinding, msg: PortraitSysMsg) {
        // The cast throws if this binder is registered for any other PortraitSysMsg subtype.
        val es = msg as EmrFinishMsg
        holder.setText(R.id.tv_hos, es.deptName)
        holder.setText(R.id.tv_depart, es.diagnosis)
        // A null pushTime is formatted as epoch 0, not left blank.
        holder.setText(R.id.tv_time, DateFormatter.format(es.pushTime ?: 0L, "yyyy-MM-dd"))

        holder.itemView.setOnClickListener(ClickAction(this, es))
    }
}
