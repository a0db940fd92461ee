/*
 * Click handler for a second-level department row in DoctorListActivity.DeptFragment. An
 * expandable row flips its expanded flag and is redrawn. Any other row passes its index path to
 * the fragment's selectDept.
 */
package app.registration.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.registration.DoctorListActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final boolean expandable;
    public final SecondItem owner;
    public final DoctorListActivity.DeptFragment.DeptSecondAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final DoctorListActivity.DeptFragment listener;

    public ItemClickListener(boolean expandable, SecondItem owner, DoctorListActivity.DeptFragment.DeptSecondAdapter adapter, BaseViewHolder viewHolder, DoctorListActivity.DeptFragment listener) {
        this.expandable = expandable;
        this.owner = owner;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (this.expandable) {
            this.owner.setExpanded(!this.owner.getExpanded());
            // Only this row is refreshed, so that it redraws with its new expanded state.
            this.adapter.notifyItemChanged(this.viewHolder.getAbsoluteAdapterPosition());
        } else {
            int parentOne = this.adapter.parentOne;
            int parentTwo = this.adapter.parentTwo;
            int position = this.viewHolder.getBindingAdapterPosition();
            // The adapter's two parent indices and the row's current binding position form the
            // path, followed by -1 as the fourth argument.
            this.listener.selectDept(parentOne, parentTwo, position, -1);
        }
    }
}
