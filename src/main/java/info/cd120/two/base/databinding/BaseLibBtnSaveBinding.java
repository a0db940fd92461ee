/*
 * Binds base_lib_btn_save, whose whole content is a ShadowLayout root held as rootView.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.base.R;
import info.cd120.view.ShadowLayout;

public final class BaseLibBtnSaveBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public BaseLibBtnSaveBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibBtnSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibBtnSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached on request; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.base_lib_btn_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root fails with the name rootView before the cast is tried.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a ShadowLayout.
    return new BaseLibBtnSaveBinding((ShadowLayout) root);
  }
}
