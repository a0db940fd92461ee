/*
 * Inflates a layout with a FrameLayout root and exposes its title, icon, name, intro and close
 * views as fields. The static inflate looks each one up by ID in a fixed order and constructs the
 * binding only when all five exist. Otherwise it throws a NullPointerException with the resource
 * name of the first missing view. The no-parent overload inflates detached.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorIntroPopBinding implements ViewBinding {
    
    public final FrameLayout rootView;
    
    public final TextView titleView;
    
    public final ImageView iconView;
    
    public final TextView nameView;
    
    public final TextView introView;
    
    public final TextView closeView;
    
    /**
     * Arguments are stored unchanged; inflate passes the views in the order it looked them up.
     */
    public RegLibDoctorIntroPopBinding(FrameLayout rootView, TextView titleView, ImageView iconView, TextView nameView, TextView introView, TextView closeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.introView = introView;
        this.closeView = closeView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibDoctorIntroPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibDoctorIntroPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is this layout's root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(2131558770, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // id always holds the ID of the lookup in progress, so after a break it is the first
        // absent view. For example, if the name lookup fails, the intro and close lookups are
        // skipped.
        missingId: {
            id = 2131361944;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }
            id = 2131362031;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconView == null) {
                break missingId;
            }
            id = 2131362380;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameView == null) {
                break missingId;
            }
            id = 2131362722;
            TextView introView = (TextView) ViewBindings.findChildViewById(root, id);
            if (introView == null) {
                break missingId;
            }
            id = 2131363026;
            TextView closeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (closeView == null) {
                break missingId;
            }
            // All five views are present; the root is cast to FrameLayout.
            return new RegLibDoctorIntroPopBinding((FrameLayout) root, titleView, iconView, nameView, introView, closeView);
        }
        // Converts the numeric ID into its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
