/*
 * Wraps the emr_finish_msg_binder layout, a LinearLayout root that must hold six TextViews:
 * diagnose, diagnose_content, prescription, prescription_content, title_diagnose and
 * title_prescription. Inflation checks them in that order and throws a NullPointerException naming
 * the first missing id; only the root is kept.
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

public final class EmrFinishMsgBinderBinding implements ViewBinding {
    public final LinearLayout root;

    public EmrFinishMsgBinderBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static EmrFinishMsgBinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Passing parent with attachToRoot false gives the root layout params from parent, while the
     * inflated LinearLayout stays the return value. addView runs only when attachToParent is true,
     * so parent may be null otherwise.
     */
    public static EmrFinishMsgBinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.emr_finish_msg_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing several ids reports only the earliest one in this sequence, so fixing
        // one can reveal the next.
        if (((TextView) ViewBindings.findChildViewById(root, R.id.diagnose)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.diagnose_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose_content)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.prescription)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.prescription)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.prescription_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.prescription_content)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.title_diagnose)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_diagnose)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.title_prescription)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_prescription)));
		// The cast throws ClassCastException if the top element is not a LinearLayout.
		return new EmrFinishMsgBinderBinding((LinearLayout) root);
    }
}
