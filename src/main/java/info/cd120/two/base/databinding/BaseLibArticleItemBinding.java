/*
 * Binds base_lib_article_item and keeps only the ConstraintLayout root. Four children, an image, a
 * Space and two text views, must exist or inflate throws. They are checked in that order, so the
 * first absent one is reported.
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

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;

public final class BaseLibArticleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BaseLibArticleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it can be validated and cast; attaching happens afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.base_lib_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131361916;
      ShapedImageView artImg = ViewBindings.findChildViewById(root, 2131361916);
      if (artImg == null) {
        break missingId;
      }

      id = 2131362811;
      // findChildViewById returns its result under a generic type, so a view of another class at
      // this id fails the cast to Space here.
      Space artMask = ViewBindings.findChildViewById(root, 2131362811);
      if (artMask == null) {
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

      // All four checks passed; the children are not stored.
      return new BaseLibArticleItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
