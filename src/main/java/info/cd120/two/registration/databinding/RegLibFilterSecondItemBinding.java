/*
 * Wraps a layout with a LinearLayout root after checking for two children by id, a Space and then
 * a text view. Neither child is stored, so the binding exposes the root alone. If either is
 * absent, inflate throws a NullPointerException carrying the resource name of the first one
 * missing.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibFilterSecondItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public RegLibFilterSecondItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibFilterSecondItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibFilterSecondItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters; a true flag with a null parent fails in addView.
    View root = inflater.inflate(2131558780, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131361937;
      // The view under this id must be a Space; a different type throws ClassCastException before
      // the null check runs.
      Space dividerView = (Space) ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363050;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new RegLibFilterSecondItemBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
