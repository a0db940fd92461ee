/*
 * Inflates reg_lib_pop_service_notice and binds an icon, a title, a content text and a confirm
 * text to fields. inflate looks up five children in order and stops at the first missing one with
 * a NullPointerException that names its id; optionLayout must be present but is not kept. getRoot
 * returns the LinearLayout root.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

public final class RegLibPopServiceNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Comes from R.id.noticeTitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  public RegLibPopServiceNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView contentText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibPopServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibPopServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the inflated view itself. addView below attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reg_lib_pop_service_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labelled block exits by break on the first missing child; falling through to the return
    // means all five children were found.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.noticeTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.noticeTitleText);
      if (titleText == null) {
        break missingId;
      }

      // Example: if optionLayout is absent, the icon and title are found, id is R.id.optionLayout
      // at the break, and the message names it, even though the binding never stores that view.
      id = R.id.optionLayout;
      LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.optionLayout);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(root, R.id.contentText);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(root, R.id.confirmText);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; four of the five found views are passed to the
      // constructor.
      return new RegLibPopServiceNoticeBinding((LinearLayout) root, iconImage, titleText,
          contentText, confirmText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
