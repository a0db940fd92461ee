/*
 * Inflates a layout with a LinearLayout root, confirms it contains a divider view and a TextView,
 * and keeps the root and the divider in the binding. The two lookups run in order, and the first
 * missing one raises a NullPointerException naming its resource.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibCascadeFirstItemBinding implements ViewBinding {
    
    public final LinearLayout rootView;
    
    /**
     * Kept as a plain View, so the type this view has in the layout is not checked.
     */
    public final View dividerView;
    
    public RegLibCascadeFirstItemBinding(LinearLayout rootView, View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibCascadeFirstItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibCascadeFirstItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(2131558765, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // id is set before each lookup. The TextView is only checked for presence and is not
        // stored.
        missingId: {
            id = 2131361937;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131363050;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameView == null) {
                break missingId;
            }
            // Reached only when both lookups return views.
            return new RegLibCascadeFirstItemBinding((LinearLayout) root, dividerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
