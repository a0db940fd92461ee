/*
 * Keeps a single selection in the add-patient list. A click moves the activity's selectedPosition
 * to the clicked row and asks the adapter to rebind both the old and the new row, so each can
 * redraw its selected state.
 */
package app.click;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.AddPatientActivity.AddPatientAdapter;

public final class CardItemClickListener implements View.OnClickListener {

    public final AddPatientActivity activity;

    public final BaseViewHolder holder;

    public final AddPatientAdapter adapter;

    public CardItemClickListener(
        AddPatientActivity activity, BaseViewHolder holder, AddPatientAdapter adapter
    ) {
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AddPatientActivity activity = this.activity;
        // The previous selection is kept so its row can be refreshed, and -1 means nothing was
        // selected.
        int i = activity.selectedPosition;
        activity.selectedPosition = holder.getBindingAdapterPosition();
        AddPatientAdapter adapter = this.adapter;
        // For example, moving from row 2 to row 5 rebinds rows 2 and 5, while a first click from
        // -1 rebinds only the new row.
        if (i != -1) {
            adapter.notifyItemChanged(i);
        }
        adapter.notifyItemChanged(activity.selectedPosition);
    }
}
