/*
 * Wraps the image chat item, whose whole layout is a single ShapedImageView root with no child
 * views to verify.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.R;

public final class ChattingImageItemBinding implements ViewBinding {
    public final ShapedImageView root;

    public ChattingImageItemBinding(ShapedImageView root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChattingImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * The root is added to parent only when attachToParent is true. It is then null-checked and
     * cast to ShapedImageView, which throws ClassCastException if the layout's top element is
     * another type.
     */
    public static ChattingImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) throw new NullPointerException("rootView");
        return new ChattingImageItemBinding((ShapedImageView) root);
    }
}
