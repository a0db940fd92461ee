/*
 * Binds a tab item layout rooted at a LinearLayout whose children must include a ShapedImageView
 * and a text view. inflate checks them in that order and throws with the missing one's resource
 * name. Otherwise it keeps just the root for getRoot.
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

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

/**
 选项卡
 */
public final class BaseLibTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibTabItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibTabItemBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibTabItemBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params.
    View root = inflater.inflate(2131558504, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A null lookup breaks out with id still set to that lookup's value, and the lookups after it
    // are skipped.
    missingId: {
      id = 2131362757;
      ShapedImageView baseLibIv = ViewBindings.findChildViewById(root, id);
      if (baseLibIv == null) {
        break missingId;
      }

      id = 2131363050;
      TextView baseLibTv = ViewBindings.findChildViewById(root, id);
      if (baseLibTv == null) {
        break missingId;
      }

      // The image and text views are not kept by the binding.
      return new BaseLibTabItemBinding((LinearLayout) root);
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
