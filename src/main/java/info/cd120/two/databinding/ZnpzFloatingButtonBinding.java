/*
 * Inflates a layout whose root is a FrameLayout and wraps that root in a binding; no child views
 * are looked up or stored.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ZnpzFloatingButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ZnpzFloatingButtonBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Narrows the return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  public static ZnpzFloatingButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZnpzFloatingButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below does the attaching when attachToParent is
    // true.
    View root = inflater.inflate(2131558895, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ZnpzFloatingButtonBinding((FrameLayout) root);
  }
}
