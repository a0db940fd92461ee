/*
 * Wraps the hospitalize_service_nav_item layout, a LinearLayout root with four required TextViews.
 * The full inflate method checks them in nested order: floorStaff, departmentStaff, floorName,
 * departmentName. It returns a binding that keeps only the root. The one-argument form delegates
 * with no parent.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class HospitalizeServiceNavItemBinding implements ViewBinding {

    public final LinearLayout root;

    public HospitalizeServiceNavItemBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static HospitalizeServiceNavItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HospitalizeServiceNavItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.hospitalize_service_nav_item, group, false);
        // z true requires a non-null group.
        if (z) {
            group.addView(inflate);
        }
        // The checks are nested, so only the first missing id in that order is reported. For
        // example, if floorName and departmentName are both absent, the exception names floorName.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.floorStaff)) != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.departmentStaff)) != null) {
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.floorName)) != null) {
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.departmentName)) != null) {
                        // None of the four TextViews is stored; they have to be found again
                        // through the root.
                        return new HospitalizeServiceNavItemBinding((LinearLayout) inflate);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.departmentName)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.floorName)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.departmentStaff)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.floorStaff)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
