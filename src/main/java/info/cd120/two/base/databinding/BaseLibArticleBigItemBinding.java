/*
 * Binds base_lib_article_big_item and exposes only its ConstraintLayout root. inflate still looks
 * up three children, an image and two text views, purely to verify they exist. None of them is
 * stored, so callers must find them on the root themselves.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;

public final class BaseLibArticleBigItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BaseLibArticleBigItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibArticleBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibArticleBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, followed by an optional add to parent; a true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.base_lib_article_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131361916;
      // Presence check only; the local is not used after the null test.
      ShapedImageView artImg = ViewBindings.findChildViewById(root, 2131361916);
      if (artImg == null) {
        break missingId;
      }

      id = 2131363021;
      TextView artName = ViewBindings.findChildViewById(root, 2131363021);
      if (artName == null) {
        break missingId;
      }

      id = 2131363026;
      TextView payBtn = ViewBindings.findChildViewById(root, 2131363026);
      if (payBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new BaseLibArticleBigItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
