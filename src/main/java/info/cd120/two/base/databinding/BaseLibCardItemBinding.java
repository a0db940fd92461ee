/*
 * Binds base_lib_card_item and keeps only its ConstraintLayout root. inflate verifies six children
 * by id, two images and four text views, in a fixed order and throws on the first one absent. None
 * of them is kept, so they must be looked up again from getRoot to be used.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;

public final class BaseLibCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BaseLibCardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate makes the return value the layout root itself; attaching to parent
    // follows only on request.
    View root = inflater.inflate(R.layout.base_lib_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is rewritten before every lookup, so after a break it names the child that failed; e.g.
    // if leftIcon is absent, the message uses leftIcon's id, not arrowIcon's.
    missingId: {
      id = 2131362386;
      ImageView arrowIcon = ViewBindings.findChildViewById(root, 2131362386);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131362419;
      ImageView leftIcon = ViewBindings.findChildViewById(root, 2131362419);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362772;
      TextView leftTitle = ViewBindings.findChildViewById(root, 2131362772);
      if (leftTitle == null) {
        break missingId;
      }

      id = 2131363107;
      TextView rightAction = ViewBindings.findChildViewById(root, 2131363107);
      if (rightAction == null) {
        break missingId;
      }

      id = 2131363152;
      TextView rightHint = ViewBindings.findChildViewById(root, 2131363152);
      if (rightHint == null) {
        break missingId;
      }

      id = 2131363168;
      TextView rightSubTitle = ViewBindings.findChildViewById(root, 2131363168);
      if (rightSubTitle == null) {
        break missingId;
      }

      // Only reached after all six children are found.
      return new BaseLibCardItemBinding((ConstraintLayout) root);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
