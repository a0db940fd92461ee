package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with leading items (headers) before its rows; a row click reports the row's
 * position below those items to the listener (app.click.dispatch.ClickDispatcher 1).
 */
public abstract class NoticeRefreshLambda<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ItemClickListener listener;
    public final List<Object> items = new ArrayList<>();
}
