/*
 * Binds a layout whose root is a LinearLayout with no required children. inflate loads it,
 * optionally attaches it to a parent, and wraps the root.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class UserLibActivityWeiXinBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Only the root is stored; child views must be found by callers through getRoot.
     */
    public UserLibActivityWeiXinBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static UserLibActivityWeiXinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibActivityWeiXinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the view is added after inflation, so viewGroup must not be null then.
        View inflate = layoutInflater.inflate(2131558856, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Rejects a null root before the cast so the binding always holds a view.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new UserLibActivityWeiXinBinding((LinearLayout) inflate);
    }
}
