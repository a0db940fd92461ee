/*
 * Binds an ArcMsg card inside the MessageItem frame. It inflates its own content layout and fills
 * three text fields, with the push time formatted as a year-month-day date. A tap on the card body
 * opens the order screen through ArcMsgClickListener.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.ArcMsg;

import info.cd120.utils.DateFormatter;
import app.viewholder.ItemBinding;

public final class ArcMsgItem extends MessageItem<ArcMsg>{
    @Override
    public final android.view.View createContentView(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Passing false returns the inflated view unattached, and createViewHolder2 then adds it
        // to the content group itself.
        return inflater.inflate(2131558478, parent, false);
    }

    @Override
    public final void bindContent(ItemBinding binding, ArcMsg model) {
        binding.setText(2131362073, DateFormatter.format(model.getPushTime(),
                "yyyy-MM-dd"));
        binding.setText(2131362091, model.getDiagnostic());
        binding.setText(2131362666, model.getArcDesc());
        // A fresh listener on every bind makes a recycled row open the order of the message it now
        // shows.
        binding.setOnClickListener(2131361978, new ArcMsgClickListener(model));
    }
}
