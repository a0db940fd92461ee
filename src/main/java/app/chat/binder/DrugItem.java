/*
 * Binds a DrugMsg card inside the MessageItem frame. It shows the obtain date, the diagnostic
 * description and the drug description as given. It wires three views to separate click handlers,
 * each built around the message with the codes 25, 8 and 4.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.DrugMsg;

import app.callback.ClickActionListener;
import app.online.callbacks.ChattingDetailsHandler;
import app.online.callbacks.ClickHandler;
import app.registration.ui.ActionClickListener;
import app.viewholder.ItemBinding;

public final class DrugItem extends MessageItem<DrugMsg>{

    public ChattingDetailsHandler listener;

    @Override
    public final android.view.View createContentView(android.view.LayoutInflater inflater,
                                               android.view.ViewGroup parent) {
        return inflater.inflate(2131558566, parent, false);
    }

    @Override
    public final void bindContent(ItemBinding binding, DrugMsg model) {
        // Unlike the other cards, the date arrives as a ready string and is shown without
        // DateFormatter.
        binding.setText(2131362073, model.getObtainDate());
        binding.setText(2131362091, model.getDiagnosticDesc());
        binding.setText(2131362794, model.getDrugDesc());
        binding.setOnClickListener(2131361978, new ClickActionListener(25, model));
        // This ActionClickListener is the one from app.registration.ui, a different class from the
        // same-named one ChooseTakeTypeItem uses.
        binding.setOnClickListener(2131363130, new ActionClickListener(this, 8, model));
        binding.setOnClickListener(2131363204, new ClickHandler(4, model));
    }
}
