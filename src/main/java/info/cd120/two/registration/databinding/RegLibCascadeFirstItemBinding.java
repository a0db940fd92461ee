package info.cd120.two.registration.databinding;

import M2.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.input.c_2;

/**
 * View binding for a first-level cascade row. It keeps the root and the divider view.
 */
public final class RegLibCascadeFirstItemBinding implements a_2 {
    
    public final LinearLayout rootView;
    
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
        // Attaching happens below, so a null parent with attachToParent set to true throws there.
        View root = inflater.inflate(2131558765, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Both the divider and the name view must exist, and they are checked in that order.
        missingId: {
            id = 2131361937;
            View dividerView = c_2.z(id, root);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131363050;
            TextView nameView = (TextView) c_2.z(id, root);
            if (nameView == null) {
                break missingId;
            }
            // This cast requires the layout's root to be a LinearLayout.
            return new RegLibCascadeFirstItemBinding((LinearLayout) root, dividerView);
        }
        // id holds the first ID that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
