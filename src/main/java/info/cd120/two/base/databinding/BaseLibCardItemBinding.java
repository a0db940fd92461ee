package info.cd120.two.base.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.MapBuilder;

import info.cd120.two.base.R;

/**
 * Binding for base_lib_card_item that keeps only the root. All six child views must be present,
 * but none of them is stored, so callers must look them up again.
 */
public final class BaseLibCardItemBinding implements ViewBindingRoot {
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
    View root = inflater.inflate(R.layout.base_lib_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the current lookup. Checks run in the order below, and the first view not
    // found is the one named in the exception.
    int id;
    missingId: {
      // Checked first: if several views are missing, only arrowIcon's id is reported.
      id = 2131362386;
      ImageView arrowIcon = MapBuilder.findChildViewById(2131362386, root);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131362419;
      ImageView leftIcon = MapBuilder.findChildViewById(2131362419, root);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362772;
      TextView leftTitle = MapBuilder.findChildViewById(2131362772, root);
      if (leftTitle == null) {
        break missingId;
      }

      id = 2131363107;
      TextView rightAction = MapBuilder.findChildViewById(2131363107, root);
      if (rightAction == null) {
        break missingId;
      }

      id = 2131363152;
      TextView rightHint = MapBuilder.findChildViewById(2131363152, root);
      if (rightHint == null) {
        break missingId;
      }

      id = 2131363168;
      TextView rightSubTitle = MapBuilder.findChildViewById(2131363168, root);
      if (rightSubTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new BaseLibCardItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
