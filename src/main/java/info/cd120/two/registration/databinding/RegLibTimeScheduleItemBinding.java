/*
 * Inflates a fixed layout and, if asked, adds it to the given parent. It then checks that two
 * TextView children exist before wrapping the root LinearLayout. The returned binding exposes only
 * the root.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class RegLibTimeScheduleItemBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public RegLibTimeScheduleItemBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static RegLibTimeScheduleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibTimeScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558812, parent, false);

    // The root is added before the lookups. If a lookup then fails, the exception is thrown while
    // the root is already inside the parent.
    if(attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131362091;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363022;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      // Returned only after both children are found. The root must be a LinearLayout or the cast
      // fails.
      return new RegLibTimeScheduleItemBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
