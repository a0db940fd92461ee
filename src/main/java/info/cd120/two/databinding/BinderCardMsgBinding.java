/*
 * Inflates a LinearLayout-rooted layout and confirms that four children exist before wrapping the
 * root: two FrameLayout/LinearLayout containers, a ShapedImageView and a TextView. It shares three
 * of the child ids used by the chatting send and receive bindings. Only the root is kept.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

public final class BinderCardMsgBinding implements ViewBinding {
    public final LinearLayout root;

    public BinderCardMsgBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static BinderCardMsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * As in the other bindings, attaching happens through viewGroup.addView after inflation, so
     * z=true needs a non-null viewGroup.
     */
    public static BinderCardMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558506, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the lookup order, so the thrown message names the first missing child. For
        // example, if the FrameLayout is found but the container LinearLayout is not, the message
        // uses 2131362047.
        int i = 2131361978;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361978);
        if (frameLayout != null) {
            i = 2131362047;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362047);
            if (linearLayout != null) {
                i = 2131362714;
                ShapedImageView shapedImageView = (ShapedImageView) ViewBindings.findChildViewById(inflate, 2131362714);
                if (shapedImageView != null) {
                    i = 2131363020;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363020);
                    if (textView != null) {
                        return new BinderCardMsgBinding((LinearLayout) inflate);
                    }
                }
            }
        }
        // Thrown on the first failed lookup; children after it are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
