/*
 * Inflates reg_lib_old_serv_item, confirms that one image child and two text children exist, and
 * returns a binding that holds only the root LinearLayout. Any absent child ends inflation with a
 * NullPointerException that names its id.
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

public final class RegLibOldServItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RegLibOldServItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibOldServItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibOldServItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root rather than the parent, which
    // the cast below depends on.
    View root = inflater.inflate(R.layout.reg_lib_old_serv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Checks run in the order imageView, serviceNameText, visitText. If only visitText is missing,
    // the third lookup fails and its id is the one reported.
    missingId: {
      id = R.id.imageView;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.serviceNameText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.serviceNameText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.visitText;
      TextView visitText = (TextView) ViewBindings.findChildViewById(root, R.id.visitText);
      if (visitText == null) {
        break missingId;
      }

      return new RegLibOldServItemBinding((LinearLayout) root);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
