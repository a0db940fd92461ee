/*
 * Inflates a layout with a ConstraintLayout root and checks for seven children: TextViews, a
 * ShapedImageView, a StarView and a divider view. Only the divider is kept, next to the root; the
 * other children serve as presence checks and are reached through the root if needed. Lookups run
 * in written order, and the first missing one ends the checks with a NullPointerException naming
 * its resource.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.StarView;

public final class RegLibDoctorEvaluateItemBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    /**
     * Stored as a plain View, so its type in the layout is not checked.
     */
    public final View dividerView;
    
    public RegLibDoctorEvaluateItemBinding(ConstraintLayout rootView, View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibDoctorEvaluateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibDoctorEvaluateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so root is the layout's own root; attaching is done only by addView
        // below.
        View root = inflater.inflate(2131558769, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Seven lookups, with id set before each, so on a break id names the first missing view.
        // For example, if the fourth lookup (the divider) fails, the last three are never
        // attempted.
        missingId: {
            id = 2131362073;
            TextView contentView = (TextView) ViewBindings.findChildViewById(root, id);
            if (contentView == null) {
                break missingId;
            }
            id = 2131362091;
            TextView dateView = (TextView) ViewBindings.findChildViewById(root, id);
            if (dateView == null) {
                break missingId;
            }
            id = 2131362416;
            // The ShapedImageView and the StarView below come from outside the platform, and the
            // casts require the layout to declare those exact types.
            ShapedImageView patientAvatar = (ShapedImageView) ViewBindings.findChildViewById(root, id);
            if (patientAvatar == null) {
                break missingId;
            }
            id = 2131362447;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131362631;
            TextView patientNameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (patientNameView == null) {
                break missingId;
            }
            id = 2131362829;
            TextView projectView = (TextView) ViewBindings.findChildViewById(root, id);
            if (projectView == null) {
                break missingId;
            }
            id = 2131362908;
            StarView scoreView = (StarView) ViewBindings.findChildViewById(root, id);
            if (scoreView == null) {
                break missingId;
            }
            // Only the root and the divider are passed on; the other views found are dropped.
            return new RegLibDoctorEvaluateItemBinding((ConstraintLayout) root, dividerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
