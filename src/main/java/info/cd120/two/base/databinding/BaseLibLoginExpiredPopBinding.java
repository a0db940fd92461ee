/*
 * Binds a login-expired popup layout rooted at a FrameLayout and exposes only that root. inflate
 * confirms that an image and three text views exist under it and otherwise throws with the missing
 * view's resource name. getRoot returns the stored root.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 登录过期弹窗
 */
public final class BaseLibLoginExpiredPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BaseLibLoginExpiredPopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibLoginExpiredPopBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibLoginExpiredPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibLoginExpiredPopBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibLoginExpiredPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(2131558495, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The lookups run in a fixed order and stop at the first null; id is reassigned before each
    // one, so it names the view that failed.
    missingId: {
      id = 2131362031;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362091;
      TextView tv1 = ViewBindings.findChildViewById(root, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131362717;
      TextView tv2 = ViewBindings.findChildViewById(root, id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131363026;
      TextView tv3 = ViewBindings.findChildViewById(root, id);
      if (tv3 == null) {
        break missingId;
      }

      // None of the four found views are stored; they are only checked, so any later access to
      // them goes through the root.
      return new BaseLibLoginExpiredPopBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
