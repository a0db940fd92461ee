/*
 * Binds a layout rooted in a RelativeLayout, keeping only the root. inflate loads the layout,
 * optionally attaches it to a parent, and checks that one required ImageView child exists before
 * building the binding.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class UserLibActivityShareBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Only the root is kept; callers reach children through getRoot.
     */
    public UserLibActivityShareBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static UserLibActivityShareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibActivityShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the parent only supplies layout params; attaching
        // afterwards when z is true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558855, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The ImageView must exist, but it is checked only to fail early and is not stored.
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362395)) != null) {
            return new UserLibActivityShareBinding((RelativeLayout) inflate);
        }
        // Only one view is checked, so the message always names that id.
        String resourceName = inflate.getResources().getResourceName(2131362395);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
