/*
 * Binds a card-picker dialog layout whose root is an AnchorLinearLayout. inflate checks that five
 * child views are present and then wraps only the root. The one-argument inflate delegates to the
 * three-argument one with no parent, and getRoot hands the stored root to callers of the
 * ViewBinding interface.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.AnchorLinearLayout;

/**
 卡片信息选择列表
 */
public final class BaseLibDialogCardPickerBinding implements ViewBinding {
  @NonNull
  public final AnchorLinearLayout rootView;

  public BaseLibDialogCardPickerBinding(@NonNull AnchorLinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibDialogCardPickerBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibDialogCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibDialogCardPickerBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibDialogCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is passed only so its layout params are
    // generated, and attaching is done by hand just below when asked.
    View root = inflater.inflate(2131558492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block lets each failed lookup break out with id still holding the value it
    // searched for, so the message after the block names the first missing view in check order.
    missingId: {
      id = 2131361974;
      TextView btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = 2131362041;
      TextView btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131362255;
      FrameLayout parent2 = ViewBindings.findChildViewById(root, id);
      if (parent2 == null) {
        break missingId;
      }

      id = 2131362796;
      RecyclerView rvBaseLib = ViewBindings.findChildViewById(root, id);
      if (rvBaseLib == null) {
        break missingId;
      }

      // The found children are not kept; the lookups only confirm the layout has them before the
      // root is cast and wrapped.
      return new BaseLibDialogCardPickerBinding((AnchorLinearLayout) root);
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
