/*
 * One class serves two row kinds, chosen by kind. Kind 0 is a consult reminder with a title, an
 * icon and text, and any other value is a plain system notice. The layout and the cast in
 * bindContent both switch on kind, so they must stay in step.
 */
package app.chat.binder

import info.cd120.two.R
import android.widget.ImageView
import app.im.callback.ChatMessageItem
import app.viewholder.ItemBinding
import info.cd120.im.entity.SystemMsg
import info.cd120.two.base.api.model.im.ConsultRemindMsg

class SystemMsgBinder(val kind: Int) : TextItem<ChatMessageItem>() {
    override fun getLayoutId(): Int = when (kind) {
        0 -> R.layout.chat_remind_consult
        else -> R.layout.fragment_item_im_system
    }

    override fun bindContent(holder: ItemBinding, item: ChatMessageItem) {
        when (kind) {
            0 -> {
                item as ConsultRemindMsg
                //标题
                holder.setText(R.id.tv_title, item.title)
                //icon
                val icon = item.icon
                // icon is used as a drawable resource id.
                holder.getView<ImageView>(R.id.imageView_icon).setImageResource(icon)
                holder.setText(R.id.tv_message, item.text)
            }
            else -> {
                // Every non-zero kind expects a SystemMsg; any other item type throws
                // ClassCastException.
                item as SystemMsg
                holder.setText(R.id.tv_notice, item.content)
            }
        }
    }
}
