/*
 * Binds a web page layout rooted at a LinearLayout and keeps its content frame, back and close
 * images, top bar and title text. inflate looks up the five children in order, throws naming the
 * first missing one, and hands them to the constructor in that same order. getRoot returns the
 * root, and each child is reached through its field without another lookup.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 网页视图层
 */
public final class BaseLibWebLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout weblayoutContainer;

  @NonNull
  public final ImageView weblayoutImgBack;

  @NonNull
  public final ImageView weblayoutImgClose;

  @NonNull
  public final LinearLayout weblayoutTop;

  @NonNull
  public final TextView weblayoutTxtTitle;

  /**
   * Stores the views as given; the constructor itself checks nothing, so the non-null guarantee
   * comes from the checks in inflate.
   */
  public BaseLibWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout weblayoutContainer, @NonNull ImageView weblayoutImgBack,
      @NonNull ImageView weblayoutImgClose, @NonNull LinearLayout weblayoutTop,
      @NonNull TextView weblayoutTxtTitle) {
    this.rootView = rootView;
    this.weblayoutContainer = weblayoutContainer;
    this.weblayoutImgBack = weblayoutImgBack;
    this.weblayoutImgClose = weblayoutImgClose;
    this.weblayoutTop = weblayoutTop;
    this.weblayoutTxtTitle = weblayoutTxtTitle;
  }

  /**
   * Inflate a new {@code BaseLibWebLayoutBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibWebLayoutBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params; attaching, when asked, is done
    // by addView below.
    View root = inflater.inflate(2131558505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id before searching. The first null breaks out and leaves id at that view,
    // so the message after the block names it, and later lookups are skipped.
    missingId: {
      id = 2131362046;
      FrameLayout weblayoutContainer = ViewBindings.findChildViewById(root, id);
      if (weblayoutContainer == null) {
        break missingId;
      }

      id = 2131362397;
      ImageView weblayoutImgBack = ViewBindings.findChildViewById(root, id);
      if (weblayoutImgBack == null) {
        break missingId;
      }

      id = 2131362400;
      ImageView weblayoutImgClose = ViewBindings.findChildViewById(root, id);
      if (weblayoutImgClose == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout weblayoutTop = ViewBindings.findChildViewById(root, id);
      if (weblayoutTop == null) {
        break missingId;
      }

      id = 2131363026;
      TextView weblayoutTxtTitle = ViewBindings.findChildViewById(root, id);
      if (weblayoutTxtTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters: container, back image, close
      // image, top bar, title.
      return new BaseLibWebLayoutBinding((LinearLayout) root, weblayoutContainer, weblayoutImgBack,
          weblayoutImgClose, weblayoutTop, weblayoutTxtTitle);
    }
    // getResourceName converts the id kept from the failed lookup into a name for the exception
    // text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
