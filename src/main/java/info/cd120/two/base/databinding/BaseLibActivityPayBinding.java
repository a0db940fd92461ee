/*
 * Binds base_lib_activity_pay, whose only tracked view is its FrameLayout root; no child lookups
 * are made.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.base.R;

public final class BaseLibActivityPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BaseLibActivityPayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_lib_activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Guards the root before the FrameLayout cast, so a null root fails with the name rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLibActivityPayBinding((FrameLayout) root);
  }
}
