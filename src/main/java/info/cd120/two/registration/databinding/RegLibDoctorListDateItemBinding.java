/*
 * Inflates a layout with a FrameLayout root, checks that it contains two TextViews, and returns a
 * binding that holds only the root. A missing child ends inflate with a NullPointerException
 * naming that child's resource.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorListDateItemBinding implements ViewBinding {
    
    public final FrameLayout rootView;
    
    public RegLibDoctorListDateItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibDoctorListDateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibDoctorListDateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; with attachToParent true, it is added to parent, which must
        // then be non-null.
        View root = inflater.inflate(2131558771, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // id is set before each of the two lookups. If the first succeeds and the second fails, id
        // is the second ID.
        missingId: {
            id = 2131363119;
            TextView dayView = (TextView) ViewBindings.findChildViewById(root, id);
            if (dayView == null) {
                break missingId;
            }
            id = 2131363122;
            TextView monthView = (TextView) ViewBindings.findChildViewById(root, id);
            if (monthView == null) {
                break missingId;
            }
            // Both TextViews were found but are not kept; only the root is wrapped.
            return new RegLibDoctorListDateItemBinding((FrameLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
