package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 空视图布局
 */
public final class BaseLibEmptyViewBinding implements ViewBinding {
  /**
   * Only the root is exposed, and this layout has no required children to check.
   */
  @NonNull
  public final FrameLayout rootView;

  public BaseLibEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibEmptyViewBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibEmptyViewBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching, when asked, happens on the next
    // lines.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Keeps the @NonNull rootView from ever being assigned null.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a FrameLayout.
    return new BaseLibEmptyViewBinding((FrameLayout) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
