/*
 * Wraps the video chat item, a FrameLayout root that must contain a ShapedImageView with the
 * video_display id and an ImageView with the video_play_button id.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ChattingVideoItemBinding implements ViewBinding {
    public final FrameLayout root;

    public ChattingVideoItemBinding(FrameLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChattingVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Both lookups search root's descendants by id. The first missing one stops inflation with a
     * NullPointerException carrying its resource name, and by then the root may already have been
     * added to parent.
     */
    public static ChattingVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (((ShapedImageView) ViewBindings.findChildViewById(root, R.id.video_display)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.video_display)));
        if (((ImageView) ViewBindings.findChildViewById(root, R.id.video_play_button)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.video_play_button)));
        // The cast requires the layout's top element to be a FrameLayout.
        return new ChattingVideoItemBinding((FrameLayout) root);
    }
}
