/*
 * Inflates a FrameLayout-rooted layout and requires a single RedDotLayout child before wrapping
 * the root. The binding keeps only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.view.RedDotLayout;

public final class BtnMsgBinding implements ViewBinding {
    public final FrameLayout root;

    public BtnMsgBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    public static BtnMsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Attaching is done manually after a detached inflate and only when z is true, so a null
     * viewGroup is allowed only with z false.
     */
    public static BtnMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558509, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Only one child is checked, so the id is used directly rather than tracked in a variable.
        RedDotLayout redDotLayout = (RedDotLayout) ViewBindings.findChildViewById(inflate, 2131362758);
        if (redDotLayout != null) {
            return new BtnMsgBinding((FrameLayout) inflate);
        }
        // The exception text always names this one id, since it is the only lookup that can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362758)));
    }
}
