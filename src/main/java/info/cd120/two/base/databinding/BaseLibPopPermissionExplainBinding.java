/*
 * Binds a permission explanation popup layout with a LinearLayout root. inflate requires two text
 * children, checked in order, and throws NullPointerException naming the first missing one. Only
 * the root is kept, and getRoot returns it.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 权限说明
 */
public final class BaseLibPopPermissionExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibPopPermissionExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibPopPermissionExplainBinding} instance from the
   * {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibPopPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full variant with a null parent and false, so no container is involved.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibPopPermissionExplainBinding} instance from the
   * {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibPopPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A null lookup breaks out of the labeled block while id still holds the value just searched,
    // which the lines after the block turn into a resource name.
    missingId: {
      id = 2131362091;
      TextView tv1 = ViewBindings.findChildViewById(root, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131363026;
      TextView tv2 = ViewBindings.findChildViewById(root, id);
      if (tv2 == null) {
        break missingId;
      }

      // The two text views are verified but not stored.
      return new BaseLibPopPermissionExplainBinding((LinearLayout) root);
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
