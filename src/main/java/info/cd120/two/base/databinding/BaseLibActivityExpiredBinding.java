/*
 * Binds base_lib_activity_expired: a FrameLayout root with a TextView and an ImageView found by id
 * and kept as fields. Both children are required, and the TextView is checked first, so if both
 * are absent the error names the TextView's id.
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

public final class BaseLibActivityExpiredBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  public BaseLibActivityExpiredBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibActivityExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibActivityExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root is returned rather than the parent; a
    // true flag then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.base_lib_activity_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step stores its id before the lookup, and breaking out keeps that id for the error
    // message.
    missingId: {
      id = 2131361944;
      TextView textView = ViewBindings.findChildViewById(root, 2131361944);
      if (textView == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView imageView = ViewBindings.findChildViewById(root, 2131362031);
      if (imageView == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root element is one; any other root type throws
      // ClassCastException here.
      return new BaseLibActivityExpiredBinding((FrameLayout) root, textView, imageView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
