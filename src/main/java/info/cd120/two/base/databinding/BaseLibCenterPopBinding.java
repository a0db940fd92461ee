/*
 * Binds base_lib_center_pop: a FrameLayout root with an image, title, message and button, all kept
 * as fields. inflate checks five ids. The fifth, a TextView, is only tested for presence and not
 * kept, so a built binding guarantees that view exists without exposing it.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;

public final class BaseLibCenterPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView buttonView;

  public BaseLibCenterPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView buttonView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate with an optional attach; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.base_lib_center_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Each lookup records its id first, so a failure at any step reports that step's id.
      id = 2131362031;
      ImageView imageView = ViewBindings.findChildViewById(root, 2131362031);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362091;
      TextView titleView = ViewBindings.findChildViewById(root, 2131362091);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362645;
      TextView messageView = ViewBindings.findChildViewById(root, 2131362645);
      if (messageView == null) {
        break missingId;
      }

      id = 2131362717;
      TextView buttonView = ViewBindings.findChildViewById(root, 2131362717);
      if (buttonView == null) {
        break missingId;
      }

      // Presence check only; the found view is not passed to the constructor.
      id = 2131363026;
      TextView textView = ViewBindings.findChildViewById(root, 2131363026);
      if (textView == null) {
        break missingId;
      }

      // The constructor takes the four kept views in field order.
      return new BaseLibCenterPopBinding((FrameLayout) root, imageView, titleView, messageView,
          buttonView);
    }
    // Resolves the failing id to its resource name for the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
