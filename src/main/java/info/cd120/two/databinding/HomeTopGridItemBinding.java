/*
 * Wraps the home_top_grid_item layout: a LinearLayout root that must hold an icon ImageView and a
 * textView TextView. inflate checks both, icon first, and then keeps only the root. The children
 * are not stored, so callers find them through getRoot.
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

public final class HomeTopGridItemBinding implements ViewBinding {

    public final LinearLayout root;

    public HomeTopGridItemBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static HomeTopGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeTopGridItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.home_top_grid_item, group, false);
        if (z) {
            group.addView(inflate);
        }
        // A missing icon is reported before textView is looked up.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView)) != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException.
                return new HomeTopGridItemBinding((LinearLayout) inflate);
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
