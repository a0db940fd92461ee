package info.cd120.two.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.input.MapBuilder;

import info.cd120.two.R;

/**
 * Keeps only the LinearLayout root of choose_take_type_binder. choose_btn and remind_time are
 * required children that callers look up themselves.
 */
public final class ChooseTakeTypeBinderBinding implements ViewBindingRoot {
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
     * The parent is used for layout params only. It must be non-null when attachToParent is true.
     */
    public static ChooseTakeTypeBinderBinding inflate(LayoutInflater inflater, ViewGroup parent,
							  boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_take_type_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (((TextView) MapBuilder.findViewById(R.id.choose_btn, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.choose_btn)));
		if (((TextView) MapBuilder.findViewById(R.id.remind_time, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.remind_time)));
		return new ChooseTakeTypeBinderBinding((LinearLayout) root);
    }
}
