/*
 * Binds a search empty-state layout rooted at a ConstraintLayout: inflate requires one image child
 * and then wraps only the root, which getRoot returns.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 搜索空视图
 */
public final class BaseLibSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BaseLibSearchEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibSearchEmptyBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibSearchEmptyBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only shapes layout params.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With a single required child there is no labeled block; the null check throws directly with
    // the resource name of id.
    int id = 2131362350;
    ImageView ivBaseLib = ViewBindings.findChildViewById(root, id);
    if (ivBaseLib == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The image view is not stored; only its presence is checked before the root is cast.
    return new BaseLibSearchEmptyBinding((ConstraintLayout) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
