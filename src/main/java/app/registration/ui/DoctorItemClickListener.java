/*
 * Click handler for a row in a selection list of DoctorListActivity. It marks the clicked row as
 * selected and loads that bean's selection tree into the activity's tree adapter.
 */
package app.registration.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.registration.DoctorListActivity;

import java.util.Collection;

public final class DoctorItemClickListener implements View.OnClickListener {
    public final DoctorListActivity.SelTreeAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final DoctorListActivity activity;
    public final DocListOptionRes.Bean bean;

    public DoctorItemClickListener(DoctorListActivity.SelTreeAdapter adapter, BaseViewHolder viewHolder, DoctorListActivity activity, DocListOptionRes.Bean bean) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the row that is already selected does nothing, so the tree adapter keeps its
        // current data and selection.
        if (this.adapter.selectedPos != this.viewHolder.getBindingAdapterPosition()) {
            this.adapter.selectedPos = this.viewHolder.getBindingAdapterPosition();
            // notifyDataSetChanged redraws every row, so the row selected before also loses its
            // highlight.
            this.adapter.notifyDataSetChanged();
            int zeroValue = DoctorListActivity.DEFAULT_INDEX;
            // The tree selection is set to -1 before the new data goes in, so no old index points
            // into the replaced list.
            this.activity.getTreeAdapter().selectedPos = -1;
            this.activity.getTreeAdapter().replaceData((Collection) this.bean.getSelectionTreeRespVos());
        }
    }
}
