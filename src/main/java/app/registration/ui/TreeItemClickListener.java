/*
 * Click listener for a row in the tree cascade page. When enabled, a click toggles the row's
 * expanded state and redraws only that row. Otherwise the click reports the captured tree node as
 * selected to the page.
 */
package app.registration.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.registration.TreeCascadeFragment;

public final class TreeItemClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final SecondItem item;
    public final TreeCascadeFragment.TreeNodeAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final TreeCascadeFragment registrationPage;
    public final TreeRes.Bean tree;

    public TreeItemClickListener(boolean enabled, SecondItem item, TreeCascadeFragment.TreeNodeAdapter adapter,
            BaseViewHolder viewHolder, TreeCascadeFragment registrationPage, TreeRes.Bean tree) {
        this.enabled = enabled;
        this.item = item;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.registrationPage = registrationPage;
        this.tree = tree;
    }

    @Override
    public final void onClick(View view) {
        if (enabled) {
            // Toggle the expanded state and redraw only this row
            SecondItem item = this.item;
            boolean expanded = !item.getExpanded();
            item.setExpanded(expanded);
            // The new state is also stored on the bean through setExt, so item and bean stay in
            // step.
            item.getBean().setExt(expanded);
            // Read at click time rather than at bind time, so the position stays right after rows
            // above are added or removed.
            int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
            adapter.notifyItemChanged(absoluteAdapterPosition);
            return;
        }
        // Runs only when enabled is false; the expand branch returns first.
        TreeCascadeFragment.Companion.onBeanSelected(registrationPage, tree);
    }
}
