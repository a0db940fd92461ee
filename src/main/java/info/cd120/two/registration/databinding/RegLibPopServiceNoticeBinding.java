package info.cd120.two.registration.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.input.MapBuilder;

import info.cd120.two.registration.R;

/**
 * Stores the root and four of its children. optionLayout is required by the checks but is not
 * kept.
 */
public final class RegLibPopServiceNoticeBinding implements ViewBindingRoot {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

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
    View root = inflater.inflate(R.layout.reg_lib_pop_service_notice, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The checks run in this order, and id names the first missing view in the thrown message.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) MapBuilder.findChildViewById(R.id.iconImage, root);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.noticeTitleText;
      // noticeTitleText is the layout id, and it is stored as titleText.
      TextView titleText = (TextView) MapBuilder.findChildViewById(R.id.noticeTitleText, root);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      // Must be present even though the binding does not store it.
      LinearLayout optionLayout = (LinearLayout) MapBuilder.findChildViewById(R.id.optionLayout, root);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) MapBuilder.findChildViewById(R.id.contentText, root);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = (TextView) MapBuilder.findChildViewById(R.id.confirmText, root);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for this cast.
      return new RegLibPopServiceNoticeBinding((LinearLayout) root, iconImage, titleText,
          contentText, confirmText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
