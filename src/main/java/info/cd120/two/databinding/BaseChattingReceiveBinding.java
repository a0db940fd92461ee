/*
 * Inflates a ConstraintLayout-rooted layout and verifies that three children are present: a
 * LinearLayout, a ShapedImageView and a TextView, checked in that order. Only the root is stored.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

public final class BaseChattingReceiveBinding implements ViewBinding {
    public final ConstraintLayout root;

    public BaseChattingReceiveBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static BaseChattingReceiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Passing true for z with a null viewGroup would fail at addView, so attaching requires a
     * parent.
     */
    public static BaseChattingReceiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558480, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The same id is cast to FrameLayout in BaseChattingSendBinding, so each cast depends on
        // the layout being inflated. i tracks the id under lookup so the error names the first
        // child that is absent.
        int i = 2131362047;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362047);
        if (linearLayout != null) {
            i = 2131362714;
            ShapedImageView shapedImageView = (ShapedImageView) ViewBindings.findChildViewById(inflate, 2131362714);
            if (shapedImageView != null) {
                i = 2131363020;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363020);
                if (textView != null) {
                    return new BaseChattingReceiveBinding((ConstraintLayout) inflate);
                }
            }
        }
        // Reached on the first failed lookup; the children after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
