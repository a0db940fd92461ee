/*
 * Inflates the base_activity_base layout and holds typed references to its root LinearLayout, one
 * ImageView and one TextView. inflate looks up each child by id and throws if either is absent, so
 * a built binding always has all three views.
 */
package info.cd120.two.base.databinding;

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

import info.cd120.two.base.R;

public final class BaseActivityBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public BaseActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned and can be cast; attaching is then
    // done by hand, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labelled block records the id being checked in id; a failed lookup breaks out so the
    // error can name that exact id.
    missingId: {
      id = 2131362397;
      ImageView imageView = ViewBindings.findChildViewById(root, 2131362397);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363026;
      TextView textView = ViewBindings.findChildViewById(root, 2131363026);
      if (textView == null) {
        break missingId;
      }

      return new BaseActivityBaseBinding((LinearLayout) root, imageView, textView);
    }
    // Converts the last checked id to its resource name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
