/*
 * Inflates a hint popup rooted in a LinearLayout and wraps only the root. The single-argument
 * inflate delegates with no parent and no attach, so its result is detached until the caller adds
 * it.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class CardLibUploadHintPopBinding implements ViewBinding {
    public final LinearLayout rootView;

    public CardLibUploadHintPopBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibUploadHintPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibUploadHintPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558534, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The required TextView is checked but not kept; if it is absent, inflation stops with a
        // NullPointerException naming its resource.
        if ((TextView) ViewBindings.findChildViewById(root, 2131361944) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361944)));
        }
        return new CardLibUploadHintPopBinding((LinearLayout) root);
    }
}
