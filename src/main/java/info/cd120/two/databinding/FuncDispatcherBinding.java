/*
 * Wraps the func_dispatcher layout, whose FrameLayout root is the only view kept; no child view is
 * required.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import info.cd120.two.R;

public final class FuncDispatcherBinding implements ViewBinding {

    public final FrameLayout root;

    public FuncDispatcherBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    public static FuncDispatcherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FuncDispatcherBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.func_dispatcher, group, false);
        // With z true, group must not be null.
        if (z) {
            group.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is made; the whole layout is cast to FrameLayout and wrapped.
        return new FuncDispatcherBinding((FrameLayout) inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
