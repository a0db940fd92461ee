/*
 * Inflates a layout with a LinearLayout root and returns a binding that exposes its CheckBox and
 * three TextViews (title, content and confirm). The static inflate looks up the four children in
 * order. It builds the binding when all exist, and otherwise throws a NullPointerException with
 * the resource name of the first one missing. The one-argument overload passes no parent and does
 * not attach.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorAgreePopBinding implements ViewBinding {
    
    public final LinearLayout rootView;
    
    public final CheckBox agreeCheckBox;
    
    public final TextView titleView;
    
    public final TextView contentView;
    
    public final TextView confirmView;
    
    public RegLibDoctorAgreePopBinding(LinearLayout rootView, CheckBox agreeCheckBox, TextView titleView, TextView contentView, TextView confirmView) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.titleView = titleView;
        this.contentView = contentView;
        this.confirmView = confirmView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibDoctorAgreePopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibDoctorAgreePopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is this layout's own root view; addView below
        // attaches it when requested.
        View root = inflater.inflate(2131558768, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Each assignment to id comes before its lookup. For example, if the CheckBox is found but
        // the title is not, id holds the title's ID when the block is left and the content and
        // confirm lookups never run.
        missingId: {
            id = 2131361982;
            CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (agreeCheckBox == null) {
                break missingId;
            }
            id = 2131362091;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }
            id = 2131362645;
            TextView contentView = (TextView) ViewBindings.findChildViewById(root, id);
            if (contentView == null) {
                break missingId;
            }
            id = 2131362717;
            TextView confirmView = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmView == null) {
                break missingId;
            }
            // Reached only after all four checks pass; the root is cast to LinearLayout.
            return new RegLibDoctorAgreePopBinding((LinearLayout) root, agreeCheckBox, titleView, contentView, confirmView);
        }
        // The resource name, not the raw number, is what the exception reports.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
