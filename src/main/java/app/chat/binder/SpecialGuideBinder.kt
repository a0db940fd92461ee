/*
 * Binds a guide row: it shows the message text and attaches click actions, built with this binder
 * and a numeric code, to the button and the close icon.
 */
package app.chat.binder

import info.cd120.two.R
import app.im.callback.ChatMessageItem
import app.viewholder.ItemBinding
import app.online.callbacks.ChattingPopupHandler
import app.online.callbacks.ClickAction
import app.online.callbacks.ClickActionListener
import info.cd120.two.base.api.model.im.SpecialGuideMsg

class SpecialGuideBinder : TextItem<ChatMessageItem>() {
    var listener: ChattingPopupHandler? = null

    override fun getLayoutId(): Int {
        return R.layout.item_special_guide
    }

    override fun bindContent(b: ItemBinding, c: ChatMessageItem) {
        // The non-null cast throws if the item is not a SpecialGuideMsg.
        val msg = c as SpecialGuideMsg
        b.setText(R.id.tv_text, msg.text)
        b.setOnClickListener(R.id.tv_btn, ClickAction(2, this))
        b.setOnClickListener(R.id.iv_close, ClickActionListener(6, this))
    }

}
