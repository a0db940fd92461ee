/*
 * Wraps a layout whose root is a LinearLayout, keeping the root and a divider view. inflate
 * requires the divider and then a text child by id. The text child must exist but is not stored,
 * and a missing child raises a NullPointerException carrying its resource name.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibFilterFirstItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View dividerView;

  public RegLibFilterFirstItemBinding(LinearLayout rootView, View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibFilterFirstItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibFilterFirstItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView runs on it before any lookup.
    View root = inflater.inflate(2131558777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131361937;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363050;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Returned once both lookups succeed; the root must be a LinearLayout for the cast.
      return new RegLibFilterFirstItemBinding((LinearLayout) root, dividerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
