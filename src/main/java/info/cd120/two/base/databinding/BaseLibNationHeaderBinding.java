/*
 * Binds a nation-picker header layout with a LinearLayout root: inflate requires one text child to
 * exist and then wraps only the root, which getRoot returns.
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
 民族选择头
 */
public final class BaseLibNationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibNationHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibNationHeaderBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibNationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are generated from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibNationHeaderBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibNationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block is used even with a single check: a null lookup breaks out, and the
    // resource name of id goes into the exception message.
    missingId: {
      id = 2131362322;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The text view is not kept; only its presence is required.
      return new BaseLibNationHeaderBinding((LinearLayout) root);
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
