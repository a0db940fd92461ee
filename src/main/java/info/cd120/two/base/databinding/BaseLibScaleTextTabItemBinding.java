/*
 * Binds a tab item layout rooted at a ConstraintLayout that must have two text views and a Space
 * among its children. inflate looks them up in order and throws with the first missing one's
 * resource name. On success it keeps only the root for getRoot.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 可缩放文字的选项卡
 */
public final class BaseLibScaleTextTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BaseLibScaleTextTabItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibScaleTextTabItemBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibScaleTextTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means attachToParent is false and no addView call happens.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibScaleTextTabItemBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibScaleTextTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before searching, so a break leaves id at the view that came back null,
    // and the later lookups are skipped.
    missingId: {
      id = 2131362759;
      TextView baseLibTv = ViewBindings.findChildViewById(root, id);
      if (baseLibTv == null) {
        break missingId;
      }

      id = 2131362811;
      // The lookup is generic, so the declared Space type decides the cast of the found view.
      Space baseLibTvContent = ViewBindings.findChildViewById(root, id);
      if (baseLibTvContent == null) {
        break missingId;
      }

      id = 2131363050;
      TextView baseLibTvOn = ViewBindings.findChildViewById(root, id);
      if (baseLibTvOn == null) {
        break missingId;
      }

      // The three children are checked but not kept.
      return new BaseLibScaleTextTabItemBinding((ConstraintLayout) root);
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
