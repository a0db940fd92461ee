/*
 * Wraps a pop-up layout with a LinearLayout root, exposing a check box and three text views.
 * inflate requires five children by id in a fixed order. Four are passed to the constructor, and
 * the fifth is checked for presence only. A missing child stops the search and raises a
 * NullPointerException with its resource name.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorTipPopBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView actionView;

  public final CheckBox checkBox;

  public final TextView contentView;

  public final TextView titleView;

  /**
   * Parameter order follows the lookup order in inflate; the three TextView arguments share a
   * type, so a swap still compiles but binds the wrong views.
   */
  public RegLibDoctorTipPopBinding(LinearLayout rootView, CheckBox checkBox, TextView titleView,
      TextView contentView, TextView actionView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.contentView = contentView;
    this.actionView = actionView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibDoctorTipPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibDoctorTipPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root matching layout parameters; attaching follows
    // only when the flag is true and needs a non-null parent.
    View root = inflater.inflate(2131558776, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131361982;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362091;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362645;
      TextView contentView = (TextView) ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131362717;
      TextView actionView = (TextView) ViewBindings.findChildViewById(root, id);
      if (actionView == null) {
        break missingId;
      }

      // This child must exist, but its view is not handed to the constructor and cannot be reached
      // from the binding.
      id = 2131363026;
      TextView confirmView = (TextView) ViewBindings.findChildViewById(root, id);
      if (confirmView == null) {
        break missingId;
      }

      return new RegLibDoctorTipPopBinding((LinearLayout) root, checkBox, titleView, contentView,
          actionView);
    }
    // For example, with the check box and title found but the content view missing, id holds the
    // content lookup and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
