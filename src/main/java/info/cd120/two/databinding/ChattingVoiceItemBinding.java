/*
 * Wraps the voice chat item, whose root is a BubbleLayout that must contain an IMAudioView with
 * the audio_view id.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daasuu.bl.BubbleLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;
import info.cd120.two.view.IMAudioView;

public final class ChattingVoiceItemBinding implements ViewBinding {
    public final BubbleLayout root;

    public ChattingVoiceItemBinding(BubbleLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    /**
     * Leaves the view detached; parent is never dereferenced on this path.
     */
    public static ChattingVoiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * With attachToParent true, parent must be non-null and the root is added to it before the
     * audio_view check. The binding holds the inflated BubbleLayout, not parent.
     */
    public static ChattingVoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_voice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (((IMAudioView) ViewBindings.findChildViewById(root, R.id.audio_view)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.audio_view)));
        return new ChattingVoiceItemBinding((BubbleLayout) root);
    }
}
