/*
 * Binds a layout whose root is a single ComposeView, so all of the screen's content is
 * Compose-drawn inside it. inflate loads the layout, optionally attaches it, and wraps the root
 * without any child lookups.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class UserLibActivityChangePwdBinding implements ViewBinding {
    public final ComposeView rootView;

    public final androidx.compose.ui.platform.ComposeView composeView;

    public UserLibActivityChangePwdBinding(ComposeView composeView) {
        this.rootView = composeView;
        // rootView is assigned first, so both fields refer to the same ComposeView.
        this.composeView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static UserLibActivityChangePwdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is added to viewGroup after inflation, so viewGroup must be non-null
     * then.
     */
    public static UserLibActivityChangePwdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558852, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The null check comes before the cast, so a missing root fails with a named
        // NullPointerException rather than producing a binding with no root.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new UserLibActivityChangePwdBinding((ComposeView) inflate);
    }
}
