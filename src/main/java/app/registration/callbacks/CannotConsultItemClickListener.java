/*
 * Row click handler inside the cannot-consult pop's week-date list. It writes the clicked row's
 * position into a shared index holder, redraws the adapter, and has the pop rebuild its content
 * from the new index.
 */
package app.registration.callbacks;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.OnlineFragment.CannotConsultPop.WeekDateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

/** Selects the clicked item, refreshes the adapter and rebinds the pop's content. */
public final class CannotConsultItemClickListener implements View.OnClickListener {
    /**
     * Shared mutable index holder, so every object built with the same Ref sees the new selection
     * after a click.
     */
    private final Ref.IntRef selection;
    private final BaseViewHolder holder;
    private final WeekDateAdapter adapter;
    private final ArrayList items;
    private final List list;
    private final OnlineFragment.CannotConsultPop pop;

    public CannotConsultItemClickListener(Ref.IntRef selection, BaseViewHolder holder, WeekDateAdapter adapter, ArrayList items, List list, OnlineFragment.CannotConsultPop pop) {
        this.selection = selection;
        this.holder = holder;
        this.adapter = adapter;
        this.items = items;
        this.list = list;
        this.pop = pop;
    }
    @Override
    public final void onClick(View v) {
        // The position is read at click time rather than bind time, so it stays correct after rows
        // move; RecyclerView reports NO_POSITION (-1) if the holder is no longer bound.
        selection.element = holder.getBindingAdapterPosition();
        // A full refresh lets every row rebind against the new index, including the row that was
        // selected before.
        adapter.notifyDataSetChanged();
        // The new index is passed along with the item lists so the pop's binding shows the content
        // for the chosen date.
        pop.bindWeekDates(items, selection.element, list, pop.getBinding());
    }
}
