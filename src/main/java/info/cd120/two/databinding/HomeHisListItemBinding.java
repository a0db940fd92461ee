/*
 * Wraps the home_his_list_item layout, whose LinearLayout root must contain an icon ImageView and
 * a textView TextView. The full inflate method checks both children, icon first, and keeps only
 * the root. The one-argument overload delegates with no parent and no attaching.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class HomeHisListItemBinding implements ViewBinding {

    public final LinearLayout root;

    public HomeHisListItemBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static HomeHisListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeHisListItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.home_his_list_item, group, false);
        // group must be non-null when z is true.
        if (z) {
            group.addView(inflate);
        }
        // If both ids are missing, only icon is reported, because the textView check runs inside
        // this branch.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView)) != null) {
                return new HomeHisListItemBinding((LinearLayout) inflate);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.textView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.icon)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
