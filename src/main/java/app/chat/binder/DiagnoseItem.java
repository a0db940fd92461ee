/*
 * Binds a DiagnoseMsg card inside the MessageItem frame. It inflates its own content layout, then
 * shows the push time as a year-month-day date and the diagnostic text. A DiagnoseClickListener is
 * attached to the card body.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.DiagnoseMsg;

import info.cd120.utils.DateFormatter;
import app.viewholder.ItemBinding;

public final class DiagnoseItem extends MessageItem<DiagnoseMsg>{

    @Override
    public final android.view.View createContentView(android.view.LayoutInflater inflater,
                                               android.view.ViewGroup parent) {
        return inflater.inflate(2131558565, parent, false);
    }

    @Override
    public final void bindContent(ItemBinding binding, DiagnoseMsg model) {
        binding.setText(2131362073, DateFormatter.format(model.getPushTime(), "yyyy-MM-dd"));
        binding.setText(2131362091, model.getDiagnostic());
        // Setting a listener on every bind replaces the one left from the message this recycled
        // row showed before.
        binding.setOnClickListener(2131361978, new DiagnoseClickListener(this, model));
    }
}
