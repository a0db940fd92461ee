/*
 * Binds a selection screen layout with a FrameLayout root that must hold an IndexableListViewV2.
 * inflate throws naming that view if it is absent and otherwise wraps the root, which getRoot
 * returns.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.view.IndexableListViewV2;

/**
 选择页面
 */
public final class BaseLibSelectActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BaseLibSelectActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibSelectActivityBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the attach branch is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibSelectActivityBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by addView below.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // There is one required child, so the lookup is checked inline rather than through a labeled
    // block.
    int id = 2131362467;
    IndexableListViewV2 list = ViewBindings.findChildViewById(root, id);
    if (list == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The list is not stored here; only the root is kept.
    return new BaseLibSelectActivityBinding((FrameLayout) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
