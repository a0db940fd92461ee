/*
 * Binds a ChooseTakeTypeMsg as a TextItem row. Its only wiring is one click handler: an
 * ActionClickListener built with this item, the code 8 and the message.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.ChooseTakeTypeMsg;

import app.click.ActionClickListener;
import app.online.callbacks.ChattingSessionHandler;
import app.viewholder.ItemBinding;

public final class ChooseTakeTypeItem extends TextItem<ChooseTakeTypeMsg>{

    /**
     * Nothing in this class reads this field; the ActionClickListener receives this item itself.
     */
    public ChattingSessionHandler listener;

    @Override
    public final int getLayoutId() {
        return 2131558546;
    }

    @Override
    public final void bindContent(ItemBinding binding, ChooseTakeTypeMsg model) {
        binding.setOnClickListener(2131361944, new ActionClickListener(this, 8, model));
    }
}
