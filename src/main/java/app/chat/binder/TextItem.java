/*
 * Base binder for chat rows whose whole layout comes from one resource id, unlike MessageItem's
 * frame plus content. createViewHolder inflates getLayoutId(). bindItem writes the formatted time
 * into the time view if the layout has one, then calls the subclass's bindContent.
 */
package app.chat.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatTimeFormatter;
import app.im.callback.ChatMessageItem;
import app.multitype.ItemViewBinder;
import app.viewholder.ItemBinding;

public abstract class TextItem<T extends ChatMessageItem>
        extends ItemViewBinder {

    public abstract int getLayoutId();

    public abstract void bindContent(ItemBinding binding, T message);

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        T model = (T) item;
        ItemBinding binding = (ItemBinding) holder;
        // Layouts without this id give null here and skip the time.
        TextView timeView = (TextView) binding.getView(2131363020);
        //show the time when the layout has a time view
        if (timeView != null) {
            // Unlike MessageItem, there is no three-minute gap rule: every row with a time view
            // shows its time, taken from timeForOrder.
            String formattedTime = ChatTimeFormatter.formatChatTime(model.timeForOrder()).trim();
            timeView.setText(formattedTime);
            timeView.setVisibility(View.VISIBLE);
        }
        // The subclass binds last, after the time view is set.
        bindContent(binding, model);
    }

    @Override
    public final ItemBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return ItemBinding.create(inflater.getContext(),
                parent,
                getLayoutId());
    }
}
