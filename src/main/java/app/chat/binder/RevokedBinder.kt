/*
 * Binds the revoked-message notice. It shows the description and shows the edit icon only when the
 * revoked message still has text, with a click on the icon going to ActionClickListener.
 */
package app.chat.binder

import info.cd120.two.R
import app.im.callback.ChatMessageItem
import app.registration.ui.ActionClickListener
import app.viewholder.ItemBinding
import info.cd120.two.base.api.model.im.RevokedMsg

class RevokedBinder : TextItem<ChatMessageItem>() {
    override fun getLayoutId(): Int = R.layout.chat_item_system_revoked

    override fun bindContent(holder: ItemBinding, item: ChatMessageItem) {
        item as RevokedMsg
        holder.setText(R.id.tv_desc, item.desc)
        // An empty or null text hides the icon. The listener below is still set, but a hidden view
        // receives no taps.
        holder.setVisible(R.id.iv_edit, !item.text.isNullOrEmpty())
        holder.setOnClickListener(R.id.iv_edit, ActionClickListener(this, 9, item))
    }

    var onTextClick: ((String) -> Unit)? = null
}
