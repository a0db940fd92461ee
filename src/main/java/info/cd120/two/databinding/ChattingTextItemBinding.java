/*
 * Wraps the text chat item layout, a LinearLayout root. It must contain a BubbleLayout, a content
 * TextView, a FrameLayout, a play-button ImageView, a ShapedImageView, a bottom LinearLayout and a
 * percent TextView. Inflation verifies that all seven exist by id and fails on the first one
 * missing; the binding itself keeps only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.daasuu.bl.BubbleLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ChattingTextItemBinding implements ViewBinding {
    public final LinearLayout root;

    public ChattingTextItemBinding(LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    /**
     * No parent and no attachment: the returned root is detached and must be placed by the caller.
     */
    public static ChattingTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Passing parent with attachToRoot false sizes the root from parent's layout params but keeps
     * the inflated view as the return value. Parent must be non-null when attachToParent is true.
     */
    public static ChattingTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checks run top to bottom, so when several ids are absent the exception names the
        // earliest one, for example bubble_layout before chat_content.
        if (((BubbleLayout) ViewBindings.findChildViewById(root, R.id.bubble_layout)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bubble_layout)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.chat_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.chat_content)));
		if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.entry_layout)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.entry_layout)));
		if (((ImageView) ViewBindings.findChildViewById(root, R.id.video_play_button)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.video_play_button)));
		if (((ShapedImageView) ViewBindings.findChildViewById(root, R.id.image_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image_content)));
		if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.bottom_layout)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bottom_layout)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.percent_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.percent_content)));
		// Throws ClassCastException if the layout's top element is not a LinearLayout.
		return new ChattingTextItemBinding((LinearLayout) root);
    }
}
