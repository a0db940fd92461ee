/*
 * Inflates a dialog layout and binds its root LinearLayout and five TextViews into final fields,
 * so callers reach each view without looking it up again. The one-argument inflate hands off to
 * the three-argument form with no parent. That form inflates the layout unattached, attaches it
 * afterward only when asked, then finds each child by ID in a fixed order. The first missing child
 * stops the lookups and makes inflate throw, so a binding returned by inflate has every view field
 * set to a view that was found.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class UpdateDialogBinding implements ViewBinding {
  public final TextView confirmView;

  public final LinearLayout rootView;

  public final TextView contentView;

  public final TextView sizeView;

  public final TextView titleView;

  public final TextView versionView;

  public UpdateDialogBinding(LinearLayout rootView,
      TextView titleView,
      TextView versionView,
      TextView sizeView,
      TextView contentView,
      TextView confirmView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.versionView = versionView;
    this.sizeView = sizeView;
    this.contentView = contentView;
    this.confirmView = confirmView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UpdateDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflating and attaching as two separate
    // steps; the root is cast to LinearLayout when the binding is built.
    View root = inflater.inflate(2131558845, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; only a full set of five found views
    // reaches the return inside it.
    missingId: {
      id = 2131362091;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362330;
      TextView versionView = (TextView) ViewBindings.findChildViewById(root, id);
      if (versionView == null) {
        break missingId;
      }

      id = 2131362433;
      TextView sizeView = (TextView) ViewBindings.findChildViewById(root, id);
      if (sizeView == null) {
        break missingId;
      }

      id = 2131363225;
      TextView contentView = (TextView) ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131363260;
      TextView confirmView = (TextView) ViewBindings.findChildViewById(root, id);
      if (confirmView == null) {
        break missingId;
      }

      return new UpdateDialogBinding((LinearLayout) root, titleView, versionView, sizeView,
          contentView, confirmView);
    }
    // Reached only through a break; the resource name of the last ID tried goes into the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
