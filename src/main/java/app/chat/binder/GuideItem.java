/*
 * Binds a GuideMsg as a TextItem row. It shows the message description and makes one view open the
 * guide page through a GuideClickListener.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.GuideMsg;

import app.viewholder.ItemBinding;

public final class GuideItem extends TextItem<GuideMsg>{
    @Override
    public final int getLayoutId() {
        return 2131558599;
    }

    @Override
    public final void bindContent(ItemBinding binding, GuideMsg model) {
        binding.setText(2131362091, model.getDesc());
        binding.setOnClickListener(2131363031, new GuideClickListener());
    }
}
