/*
 * Inflates a ConstraintLayout-rooted layout and checks, one after another, that seven children
 * exist: a FrameLayout, two TextViews, a ShapedImageView, an ImageView, a Space and a ProgressBar.
 * The root is wrapped only if all are found. The binding keeps only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

public final class BaseChattingSendBinding implements ViewBinding {
    public final ConstraintLayout root;

    public BaseChattingSendBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static BaseChattingSendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The layout is inflated detached and added to viewGroup only when z is true, which needs a
     * non-null viewGroup.
     */
    public static BaseChattingSendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558481, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup, so it always names the child being checked. If the
        // ProgressBar is missing, for instance, i is 2131362916 and the message names that
        // resource. The nesting stops at the first gap, so later children are never looked up.
        int i = 2131362047;
        // This id is cast to LinearLayout in the receive-side binding; here the layout defines it
        // as a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362047);
        if (frameLayout != null) {
            i = 2131362631;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362631);
            if (textView != null) {
                i = 2131362714;
                ShapedImageView shapedImageView = (ShapedImageView) ViewBindings.findChildViewById(inflate, 2131362714);
                if (shapedImageView != null) {
                    i = 2131362856;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362856);
                    if (imageView != null) {
                        i = 2131362882;
                        Space space = (Space) ViewBindings.findChildViewById(inflate, 2131362882);
                        if (space != null) {
                            i = 2131362916;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362916);
                            if (progressBar != null) {
                                i = 2131363020;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363020);
                                if (textView2 != null) {
                                    return new BaseChattingSendBinding((ConstraintLayout) inflate);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into a readable resource name for the exception
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
