/*
 * Wraps the inflated comment-stencil layout, whose root is a LinearLayout. At inflation time it
 * confirms that the layout contains a CheckedTextView child with the comment_item id.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ChattingCommentStencilLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    public ChattingCommentStencilLayoutBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChattingCommentStencilLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ChattingCommentStencilLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the parent supply layout
        // parameters, while the call still returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.chatting_comment_stencil_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If comment_item is missing, inflation fails with a NullPointerException that names the
        // id's resource name.
        if (((CheckedTextView) ViewBindings.findChildViewById(root, R.id.comment_item)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_item)));
        }
        return new ChattingCommentStencilLayoutBinding((LinearLayout) root);
    }
}
