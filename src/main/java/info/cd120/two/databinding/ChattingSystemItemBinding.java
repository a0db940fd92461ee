/*
 * Wraps the system-notice chat item, a ConstraintLayout root that must contain the sys_content and
 * remind_time TextViews; the binding exposes only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ChattingSystemItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ChattingSystemItemBinding(ConstraintLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChattingSystemItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Returns the inflated root itself, not parent. The parent is used for layout params and, when
     * attachToParent is true, as the container to add to, so in that case it must be non-null.
     */
    public static ChattingSystemItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_system_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each check throws a NullPointerException naming the missing id's resource, so
        // sys_content is reported before remind_time.
        if (((TextView) ViewBindings.findChildViewById(root, R.id.sys_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sys_content)));
        if (((TextView) ViewBindings.findChildViewById(root, R.id.remind_time)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.remind_time)));
		return new ChattingSystemItemBinding((ConstraintLayout) root);
    }
}
