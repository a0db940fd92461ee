/*
 * Handles a tap on one department row in FastInquiryActivity's expandable list. Everything the
 * listener needs is captured when it is built. A row bound with children toggles that group's
 * expanded flag and redraws the row, while a leaf row hands its DeptBean to
 * FastInquiryActivity.onDeptPicked.
 */
package app.online.callbacks;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.base.api.model.netinquiry.DeptBean;
import info.cd120.two.ui.online.FastInquiryActivity;

public final class FastInquiryDeptClickListener implements View.OnClickListener {
    public final boolean hasChildren;
    public final SecondItem secondItem;
    public final FastInquiryActivity.ExpandableDeptAdapter adapter;
    public final BaseViewHolder holder;
    public final FastInquiryActivity activity;
    public final DeptBean dept;

    public FastInquiryDeptClickListener(boolean hasChildren, SecondItem secondItem, FastInquiryActivity.ExpandableDeptAdapter expandableDeptAdapter, BaseViewHolder baseViewHolder, FastInquiryActivity fastInquiryActivity, DeptBean deptBean) {
        this.hasChildren = hasChildren;
        this.secondItem = secondItem;
        this.adapter = expandableDeptAdapter;
        this.holder = baseViewHolder;
        this.activity = fastInquiryActivity;
        this.dept = deptBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Items with children toggle expansion; leaf items open the department.
        if (hasChildren) {
            // XOR with true flips the flag in place: false becomes true and true becomes false.
            secondItem.expanded ^= true;
            // Only this row is rebound. If the holder is no longer bound, RecyclerView reports
            // NO_POSITION.
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            adapter.notifyItemChanged(absoluteAdapterPosition);
            return;
        }
        FastInquiryActivity.onDeptPicked(activity, dept);
    }
}
