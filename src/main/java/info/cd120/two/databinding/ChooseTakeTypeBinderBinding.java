/*
 * Wraps the take-type prompt layout, a LinearLayout root that must contain the choose_btn and
 * remind_time TextViews; only the root is kept.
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

public final class ChooseTakeTypeBinderBinding implements ViewBinding {
    public final LinearLayout root;

    public ChooseTakeTypeBinderBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChooseTakeTypeBinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflating against parent without attaching gives the root correct layout params, and the
     * manual addView runs only when requested. Parent may therefore be null only when
     * attachToParent is false.
     */
    public static ChooseTakeTypeBinderBinding inflate(LayoutInflater inflater, ViewGroup parent,
							  boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_take_type_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing choose_btn is reported before remind_time, each as a NullPointerException
        // naming the id.
        if (((TextView) ViewBindings.findChildViewById(root, R.id.choose_btn)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.choose_btn)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.remind_time)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.remind_time)));
		return new ChooseTakeTypeBinderBinding((LinearLayout) root);
    }
}
