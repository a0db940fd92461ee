/*
 * Wraps the health_zone_item layout, whose root is a ConstraintLayout. The full inflate method
 * requires a headImage child but keeps only the root, so callers reach that image through getRoot
 * rather than a field.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class HealthZoneItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public HealthZoneItemBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static HealthZoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HealthZoneItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.health_zone_item, group, false);
        // group must be non-null when z is true.
        if (z) {
            group.addView(inflate);
        }
        // A missing headImage leads to a NullPointerException naming its resource; a view with
        // that id but of another type fails the ImageView cast instead.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.headImage)) != null) {
            return new HealthZoneItemBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.headImage)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
