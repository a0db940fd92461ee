/*
 * Wraps a pop-up layout rooted in a FrameLayout and exposes its icon and three text views. inflate
 * creates the tree and optionally attaches it, then requires each of the four children by id. The
 * binding is returned once all are found; otherwise a NullPointerException reports the first
 * missing id.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorNoticePopBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView confirmView;

  public final ImageView iconView;

  public final TextView messageView;

  public final TextView titleView;

  /**
   * The icon comes before the confirm text here, while the lookups find confirm first. The call at
   * the end of inflate passes them in constructor order, and the three TextView parameters could
   * be swapped without a compile error.
   */
  public RegLibDoctorNoticePopBinding(FrameLayout rootView, ImageView iconView,
      TextView confirmView, TextView messageView, TextView titleView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.iconView = iconView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibDoctorNoticePopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibDoctorNoticePopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(2131558775, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131361944;
      TextView confirmView = (TextView) ViewBindings.findChildViewById(root, id);
      if (confirmView == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362657;
      TextView messageView = (TextView) ViewBindings.findChildViewById(root, id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131363026;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so none of the fields is null; the root must
      // be a FrameLayout for the cast.
      return new RegLibDoctorNoticePopBinding((FrameLayout) root, iconView, confirmView,
          messageView, titleView);
    }
    // id is the value whose lookup failed; for example, a missing message view puts its resource
    // name in the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
