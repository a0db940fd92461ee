/*
 * Inflates an error popup layout rooted in a LinearLayout and exposes one TextView, tvLook, along
 * with the root. The static inflate methods are where the child is located; the constructor just
 * stores the views it is given.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class CardLibRegCardErrorPopBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvLook;

    public CardLibRegCardErrorPopBinding(LinearLayout rootView, TextView tvLook) {
        this.rootView = rootView;
        this.tvLook = tvLook;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibRegCardErrorPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibRegCardErrorPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558532, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView tvLook = (TextView) ViewBindings.findChildViewById(root, 2131362031);
        // Without this check, a layout lacking the view would surface later as a null tvLook; here
        // it fails immediately with the resource name of the expected ID.
        if (tvLook == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362031)));
        }
        return new CardLibRegCardErrorPopBinding((LinearLayout) root, tvLook);
    }
}
