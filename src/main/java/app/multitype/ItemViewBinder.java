package app.multitype;

import app.binding.ItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binds one item type T to its row view; it is usable only after being registered with a
 * MultiTypeAdapter.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    @Nullable
    public MultiTypeAdapter adapter;

    /**
     * Throws until registration has set adapter, so it cannot be called from a constructor.
     */
    @NonNull
    public final MultiTypeAdapter getAdapter() {
        final MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            throw new IllegalStateException("ItemViewBinder " + this + " not attached to MultiTypeAdapter."
                    + " You should not call the method before registering the binder.");
        }
        return adapter;
    }

    @NonNull
    public abstract ItemBinding createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * Payloads are ignored by default and every update does a full rebind; subclasses override
     * this for partial updates.
     */
    public void bindWithPayloads(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        bindItem(holder, item);
    }

    public abstract void bindItem(@NonNull VH holder, @NonNull T item);
}
