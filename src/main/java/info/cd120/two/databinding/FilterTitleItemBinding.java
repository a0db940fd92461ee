/*
 * Binds a layout whose root is a LinearLayout. inflate loads it, attaches it to the parent only
 * when asked, checks that one required child TextView exists, and wraps the root; a missing child
 * becomes a NullPointerException naming its resource.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class FilterTitleItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public FilterTitleItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FilterTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attaching happens afterwards through addView and
   * only when attachToParent is true; a non-null parent still supplies layout params to the root.
   */
  public static FilterTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558578, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    // Each failed lookup records its id and breaks out to the shared error path below; reaching
    // the return means every required child was found.
    missingId: {
      final TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131363050);
      if (titleText == null) {
        id = 2131363050;
        break missingId;
      }

      return new FilterTitleItemBinding((LinearLayout) root);
    }
    final String message = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(message));
  }
}
