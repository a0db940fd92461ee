/*
 * Wraps the consultation reminder layout, a LinearLayout root. It must hold a ConstraintLayout
 * with the consult_layout id, an icon ImageView and the remind_content, remind_time and title
 * TextViews. Inflation checks all five and fails on the first one missing; the binding exposes
 * only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ConsultRemindBinderBinding implements ViewBinding {
    public final LinearLayout root;

    public ConsultRemindBinderBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ConsultRemindBinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * The parent only lends layout params unless attachToParent is true. In that case it must be
     * non-null and receives the root before the checks run.
     */
    public static ConsultRemindBinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.consult_remind_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Order of reporting is consult_layout, icon, remind_content, remind_time, then title.
        // Each failure is a NullPointerException carrying the id's resource name.
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consult_layout)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.consult_layout)));
		if (((ImageView) ViewBindings.findChildViewById(root, R.id.icon)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.icon)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.remind_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.remind_content)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.remind_time)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.remind_time)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.title)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));
		// Throws ClassCastException unless the layout's top element is a LinearLayout.
		return new ConsultRemindBinderBinding((LinearLayout) root);
    }
}
