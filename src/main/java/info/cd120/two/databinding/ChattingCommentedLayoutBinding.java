/*
 * Inflates the commented-message layout and checks that its four required children exist: the
 * content, star-text and time TextViews and the StarView. The binding then keeps only the
 * LinearLayout root, so the root is the only view reachable through this object.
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
import info.cd120.view.StarView;

public final class ChattingCommentedLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    public ChattingCommentedLayoutBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChattingCommentedLayoutBinding inflate(LayoutInflater inflater) {
        // Convenience overload that passes no parent and false, so the parent is never touched and
        // the view comes back detached.
        return inflate(inflater, null, false);
    }
    public static ChattingCommentedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_commented_layout, parent, false);
        // When attachToParent is true, parent must be non-null. The view is added before the child
        // checks run, so a failing check leaves it already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        if (((TextView) ViewBindings.findChildViewById(root, R.id.comment_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_content)));
        if (((TextView) ViewBindings.findChildViewById(root, R.id.comment_star_text)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_star_text)));
        if (((TextView) ViewBindings.findChildViewById(root, R.id.comment_time)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_time)));
        if (((StarView) ViewBindings.findChildViewById(root, R.id.star_view)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.star_view)));
        // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
        return new ChattingCommentedLayoutBinding((LinearLayout) root);
    }
}
