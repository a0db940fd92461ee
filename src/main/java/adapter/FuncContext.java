/*
 * Adapts a list of items to a RecyclerView that uses one row layout. Rows come from
 * ItemBinding.create with mLayoutId, and each bound row is passed with its item and position to
 * the subclass's convert. The row count and the rows themselves are read from mDatas every time.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.viewholder.ItemBinding;

/** A list adapter with one row layout; subclasses fill each row in convert. */
public abstract class FuncContext<T> extends RecyclerView.Adapter<ItemBinding> {
    public final Context mContext;
    public final int mLayoutId;
    /**
     * Not final, so a caller can swap the list; the adapter reads whichever list is here at each
     * count and bind.
     */
    public List<T> mDatas;

    public FuncContext(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // A null list becomes an empty ArrayList, so getItemCount gives 0 instead of throwing.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    @NonNull
    @Override
    public ItemBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemBinding.create(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemBinding holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void convert(ItemBinding holder, T item, int position);
}
