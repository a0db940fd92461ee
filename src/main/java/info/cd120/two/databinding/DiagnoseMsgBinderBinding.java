/*
 * Wraps the diagnosis message layout, a LinearLayout root that must contain the diagnose and
 * comment_time TextViews. Inflation fails with a NullPointerException naming whichever of them is
 * missing first.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class DiagnoseMsgBinderBinding implements ViewBinding {
    public final LinearLayout root;

    public DiagnoseMsgBinderBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static DiagnoseMsgBinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflates against parent without attaching, so the inflated root, not parent, is returned and
     * held. Parent must be non-null when attachToParent is true.
     */
    public static DiagnoseMsgBinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diagnose_msg_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (((TextView) ViewBindings.findChildViewById(root, R.id.diagnose)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.comment_time)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_time)));
		// The cast requires the layout's top element to be a LinearLayout.
		return new DiagnoseMsgBinderBinding((LinearLayout) root);
    }
}
