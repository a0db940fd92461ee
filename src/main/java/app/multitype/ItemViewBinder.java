/*
 * Adapts the multitype library's binder so that subclasses implement only createViewHolder and
 * bindItem. The final overrides route the library's create and bind callbacks to them. Payload
 * binds fall back to a full bind unless bindWithPayloads is overridden.
 */
package app.multitype;

import app.viewholder.ItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends me.drakeet.multitype.ItemViewBinder<T, VH> {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected final VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The cast is unchecked, so createViewHolder must return an ItemBinding that is also a VH.
        // A mismatch fails only later, where the holder is used as VH.
        return (VH) createViewHolder(inflater, parent);
    }

    @Override
    protected final void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
        bindItem(holder, item);
    }

    @Override
    protected final void onBindViewHolder(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        bindWithPayloads(holder, item, payloads);
    }

    @NonNull
    public abstract ItemBinding createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public void bindWithPayloads(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        bindItem(holder, item);
    }

    public abstract void bindItem(@NonNull VH holder, @NonNull T item);
}
