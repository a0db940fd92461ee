/*
 * Binds an "about" layout whose root is a LinearLayout, exposing two nested LinearLayouts and a
 * TextView. The class has no separate bind method: inflate loads the layout, optionally attaches
 * it, and checks four children in order itself. It throws with the first missing id, or otherwise
 * builds the binding. getRoot returns the root LinearLayout.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

public final class UserLibActivityAboutusBinding implements ViewBinding {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout root;
    public final TextView versionText;

    /**
     * The first argument becomes the root and must be the inflated view itself; the other three
     * are children found by inflate.
     */
    public UserLibActivityAboutusBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
        this.root = linearLayout;
        this.layoutFirst = linearLayout2;
        this.layoutSecond = linearLayout3;
        this.versionText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static UserLibActivityAboutusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibActivityAboutusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params; the view is attached separately when z is
        // true, so viewGroup must not be null then.
        View inflate = layoutInflater.inflate(2131558850, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the id being checked so the exception names the first missing view; the
        // ShapedImageView must be present but is not stored in the binding.
        int i = 2131362394;
        ShapedImageView shapedImageView = (ShapedImageView) ViewBindings.findChildViewById(inflate, 2131362394);
        if (shapedImageView != null) {
            i = 2131362488;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362488);
            if (linearLayout != null) {
                i = 2131362495;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362495);
                if (linearLayout2 != null) {
                    i = 2131363096;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363096);
                    if (textView != null) {
                        // Casting the inflated root to LinearLayout throws ClassCastException if
                        // the layout root is another type.
                        return new UserLibActivityAboutusBinding((LinearLayout) inflate, linearLayout, linearLayout2, textView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
