/*
 * Inflates a layout with a ConstraintLayout root and verifies four children: an ImageView, a
 * RecyclerView, a Space and a TextView. Only the root is stored, so the binding offers no typed
 * access to those children. Lookups run in order, and the first missing child raises a
 * NullPointerException carrying its resource name.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RegLibCascadeSecondItemBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public RegLibCascadeSecondItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibCascadeSecondItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibCascadeSecondItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; if attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(2131558766, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // id is updated before each lookup, so on a break it identifies exactly the view that was
        // not found. For example, a missing RecyclerView leaves id on its ID and skips the Space
        // and TextView checks.
        missingId: {
            id = 2131362401;
            ImageView arrowView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (arrowView == null) {
                break missingId;
            }
            id = 2131362796;
            RecyclerView cascadeList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (cascadeList == null) {
                break missingId;
            }
            id = 2131362811;
            // Cast to Space, so a view of another type at this ID fails with ClassCastException
            // rather than with the missing-view message.
            Space maxor3holder = (Space) ViewBindings.findChildViewById(root, id);
            if (maxor3holder == null) {
                break missingId;
            }
            id = 2131363050;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameView == null) {
                break missingId;
            }
            // All four children were found, but they are dropped and only the root is wrapped.
            return new RegLibCascadeSecondItemBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
