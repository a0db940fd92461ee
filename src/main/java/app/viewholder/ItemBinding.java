/*
 * Wraps one list row and caches each child view the first time it is looked up by id, so later
 * binds of a recycled row skip findViewById. Every setter returns the holder, so calls can be
 * chained.
 */
package app.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the list adapters (FuncContext) and the chat binders: finds the row's views by
 * id once and sets their text, visibility and clicks.
 */
public class ItemBinding extends RecyclerView.ViewHolder {
    /**
     * Cache keyed by view id. An id missing from the row is stored as null and searched again on
     * each later call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Used by setTextColorRes to resolve color resources.
     */
    public final Context context;

    public ItemBinding(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * Inflates without attaching, because RecyclerView adds the row itself; parent only supplies
     * the layout params.
     */
    public static ItemBinding create(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ItemBinding(context, view);
    }

    /**
     * The cast is unchecked: the caller's target type picks the view class, so a wrong type fails
     * with ClassCastException at the caller's assignment, and a missing id yields null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ItemBinding setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Takes a resolved color int; setTextColorRes below takes a resource id instead.
     */
    public ItemBinding setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ItemBinding setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public ItemBinding setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * false means GONE, so the view takes no space, not INVISIBLE.
     */
    public ItemBinding setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ItemBinding setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
