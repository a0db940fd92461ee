/*
 * Inflates a layout with a LinearLayout root and checks that nine TextViews are present before
 * returning a binding. Only the root is kept; the children are looked up purely as a presence
 * check, so callers that need them must find them through the root. A missing child stops the
 * checks at that point and raises a NullPointerException naming its resource.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibAppointOrderItemBinding implements ViewBinding {
    
    /**
     * This root is the only reference the binding keeps.
     */
    public final LinearLayout rootView;
    
    public RegLibAppointOrderItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibAppointOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibAppointOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root; attaching, if requested, is done
        // by addView below.
        View root = inflater.inflate(2131558764, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // The nine lookups run in the order written, and each sets id first, so a break leaves id
        // on the first absent view. For example, if only the fifth lookup fails, the first four
        // succeed, the fifth breaks out, and the last four are never tried.
        missingId: {
            id = 2131361945;
            TextView availableStatusView = (TextView) ViewBindings.findChildViewById(root, id);
            if (availableStatusView == null) {
                break missingId;
            }
            id = 2131361946;
            TextView availableTimeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (availableTimeView == null) {
                break missingId;
            }
            id = 2131363119;
            TextView deptDoctorView = (TextView) ViewBindings.findChildViewById(root, id);
            if (deptDoctorView == null) {
                break missingId;
            }
            id = 2131363124;
            TextView hospitalDeptView = (TextView) ViewBindings.findChildViewById(root, id);
            if (hospitalDeptView == null) {
                break missingId;
            }
            id = 2131363129;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameView == null) {
                break missingId;
            }
            id = 2131363152;
            TextView numberView = (TextView) ViewBindings.findChildViewById(root, id);
            if (numberView == null) {
                break missingId;
            }
            id = 2131363162;
            TextView orderExpireTimeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (orderExpireTimeView == null) {
                break missingId;
            }
            id = 2131363171;
            TextView orderStatusView = (TextView) ViewBindings.findChildViewById(root, id);
            if (orderStatusView == null) {
                break missingId;
            }
            id = 2131363189;
            TextView orderStatusView2 = (TextView) ViewBindings.findChildViewById(root, id);
            if (orderStatusView2 == null) {
                break missingId;
            }
            // The found children are discarded; the binding wraps only the root, cast to
            // LinearLayout.
            return new RegLibAppointOrderItemBinding((LinearLayout) root);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
