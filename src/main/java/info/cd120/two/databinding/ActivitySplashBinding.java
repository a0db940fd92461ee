/*
 * Wraps a layout whose root is a FrameLayout with no child views referenced. inflate creates it
 * unattached, adds it to the container if asked, and casts it to build the binding.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ActivitySplashBinding implements ViewBinding {

    public final FrameLayout rootFrame;

    public ActivitySplashBinding(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootFrame;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(2131558474, container, false);
        // Adding after inflation, rather than passing attachToParent to inflate, keeps view as the
        // inflated root instead of the container.
        if (attachToParent) container.addView(view);
        if (view == null)
            throw new NullPointerException("rootView");
        return new ActivitySplashBinding((FrameLayout) view);
    }
}
