/*
 * Inflates a layout whose root is a FrameLayout and exposes its icon, title, message and confirm
 * views as fields. inflate finds each child by ID in a fixed order. It constructs the binding when
 * all children exist, or at the first missing child throws a NullPointerException naming that
 * child's resource. The one-argument overload inflates without a parent.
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

public final class RegLibAppointFailurePopBinding implements ViewBinding {
    
    public final FrameLayout rootView;
    
    public final ImageView iconView;
    
    public final TextView titleView;
    
    public final TextView messageView;
    
    public final TextView confirmButton;
    
    public RegLibAppointFailurePopBinding(FrameLayout rootView, ImageView iconView, TextView titleView, TextView messageView, TextView confirmButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibAppointFailurePopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibAppointFailurePopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated view itself rather than the
        // parent; attaching is done separately just below.
        View root = inflater.inflate(2131558763, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Each step stores the ID before its lookup, so leaving this block leaves id holding the
        // first missing view's ID. For example, if the icon and title are found but the message
        // lookup returns null, id is the message ID.
        missingId: {
            id = 2131362031;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconView == null) {
                break missingId;
            }
            id = 2131362091;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }
            id = 2131362682;
            TextView messageView = (TextView) ViewBindings.findChildViewById(root, id);
            if (messageView == null) {
                break missingId;
            }
            id = 2131362822;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast expects the layout root to be a
            // FrameLayout.
            return new RegLibAppointFailurePopBinding((FrameLayout) root, iconView, titleView, messageView, confirmButton);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, so the message is
        // readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
