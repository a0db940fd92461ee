/*
 * Wraps a layout whose root is a FrameLayout with no required children; inflate only inflates,
 * optionally attaches, and casts the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BtnAssistBinding implements ViewBinding {
    public final FrameLayout root;

    public BtnAssistBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    public static BtnAssistBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * With z true the view is added to viewGroup, which must then be non-null. The root must be a
     * FrameLayout or the cast fails.
     */
    public static BtnAssistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558508, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The "rootView" exception is thrown only if inflation returned null.
        if (inflate != null) {
            return new BtnAssistBinding((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
