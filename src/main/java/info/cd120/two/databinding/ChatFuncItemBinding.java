/*
 * Inflates a LinearLayout-rooted layout and verifies that it contains an ImageView and a TextView
 * before wrapping the root. Only the root is kept.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ChatFuncItemBinding implements ViewBinding {
    public final LinearLayout root;

    public ChatFuncItemBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static ChatFuncItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Passing z true with a null viewGroup fails at addView; the one-argument overload avoids this
     * by passing false.
     */
    public static ChatFuncItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558536, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is set before each lookup, so if the ImageView exists but the TextView does not, the
        // message names 2131363050.
        int i = 2131362386;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362386);
        if (imageView != null) {
            i = 2131363050;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363050);
            if (textView != null) {
                return new ChatFuncItemBinding((LinearLayout) inflate);
            }
        }
        // getResourceName converts the failing id into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
