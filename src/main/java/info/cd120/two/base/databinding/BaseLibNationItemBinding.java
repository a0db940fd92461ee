/*
 * Binds a nation list item layout rooted at a LinearLayout. inflate checks two text children in
 * order and throws naming the first one missing. On success only the root is kept, and getRoot
 * returns it.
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
 民族选择选项
 */
public final class BaseLibNationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibNationItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibNationItemBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibNationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibNationItemBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibNationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558497, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If the first text view is found but the second is not, id has already been reassigned, so
    // the message names the second view, not the first.
    missingId: {
      id = 2131362326;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      id = 2131362632;
      TextView textSub = ViewBindings.findChildViewById(root, id);
      if (textSub == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new BaseLibNationItemBinding((LinearLayout) root);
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
