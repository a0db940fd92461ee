package info.cd120.two.registration.databinding;

import M2.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import app.input.c_2;

import info.cd120.view.StarView;

/**
 * View binding for one doctor evaluation row. It keeps the root and the divider view.
 */
public final class RegLibDoctorEvaluateItemBinding implements a_2 {
    
    public final ConstraintLayout rootView;
    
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
        // The parent supplies layout parameters only. Passing attachToParent as true with a null
        // parent throws at addView.
        View root = inflater.inflate(2131558769, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Seven child views must exist, and each must match its cast type, or inflation fails. The
        // order below decides which missing ID gets reported.
        missingId: {
            id = 2131362073;
            TextView contentView = (TextView) c_2.z(id, root);
            if (contentView == null) {
                break missingId;
            }
            id = 2131362091;
            TextView dateView = (TextView) c_2.z(id, root);
            if (dateView == null) {
                break missingId;
            }
            id = 2131362416;
            ShapedImageView patientAvatar = (ShapedImageView) c_2.z(id, root);
            if (patientAvatar == null) {
                break missingId;
            }
            id = 2131362447;
            View dividerView = c_2.z(id, root);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131362631;
            TextView patientNameView = (TextView) c_2.z(id, root);
            if (patientNameView == null) {
                break missingId;
            }
            id = 2131362829;
            TextView projectView = (TextView) c_2.z(id, root);
            if (projectView == null) {
                break missingId;
            }
            id = 2131362908;
            StarView scoreView = (StarView) c_2.z(id, root);
            if (scoreView == null) {
                break missingId;
            }
            // This cast requires the layout's root to be a ConstraintLayout.
            return new RegLibDoctorEvaluateItemBinding((ConstraintLayout) root, dividerView);
        }
        // id holds the first ID whose lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
