/*
 * Click handler for a row in an option list, serving DoctorListActivity for type 0 and
 * OnlineDocListActivity for any other type. target and extra swap roles between the two: type 0
 * passes the adapter first, the other branch passes the activity first. text is the label of the
 * chosen option. Picking an option stores its position, redraws the list, shows the label on a
 * button and reloads the doctors.
 */
package app.registration.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final BaseViewHolder viewHolder;
    public final Object extra;
    public final String text;

    public MultiClickListener(Object target, BaseViewHolder viewHolder, Object extra, String text, int type) {
        this.type = type;
        this.target = target;
        this.viewHolder = viewHolder;
        this.extra = extra;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DoctorListActivity.StringAdapter adapter = (DoctorListActivity.StringAdapter) this.target;
                DoctorListActivity activity = (DoctorListActivity) this.extra;
                // In type 0, tapping the selected row again only closes the filter panel. A new
                // choice reloads the list from the start and does not close the panel.
                if (adapter.selectedPos != this.viewHolder.getBindingAdapterPosition()) {
                    adapter.selectedPos = this.viewHolder.getBindingAdapterPosition();
                    adapter.notifyDataSetChanged();
                    int zeroValue = DoctorListActivity.DEFAULT_INDEX;
                    activity.getBinding().applyText.setText(this.text);
                    DoctorListActivity.reloadFromStart(activity);
                } else {
                    int zeroValue = DoctorListActivity.DEFAULT_INDEX;
                    activity.hideFilterPanel(true);
                    return;
                }
                break;
            }
            default: {
                OnlineDocListActivity activity = (OnlineDocListActivity) this.target;
                RecyclerView.Adapter sortAdapter = (OnlineDocListActivity.SortAdapter) this.extra;
                // The default branch stores the choice even when it matches the current one, so
                // picking it again still reloads.
                activity.recommendedSort = this.viewHolder.getBindingAdapterPosition();
                sortAdapter.notifyDataSetChanged();
                activity.getBinding().cancelButton.setText(this.text);
                activity.collapseFilter();
                // Paging is reset to page 1 before loadDoctors, so the new order is fetched from
                // the first page.
                activity.pageNum = 1;
                activity.loadDoctors();
                break;
            }
        }
    }

}
