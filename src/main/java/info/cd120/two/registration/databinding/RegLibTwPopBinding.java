/*
 * Binds a layout rooted in an AnchorLinearLayout that must contain five TextViews, a CheckBox and
 * an ImageView. The three-argument inflate does the work: it inflates without attaching and adds
 * the root to the parent if asked. It then looks up the seven children in a fixed order and builds
 * the binding with all of them, or throws naming the first one missing. The one-argument overload
 * calls it with no parent and no attaching.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.AnchorLinearLayout;

public final class RegLibTwPopBinding implements ViewBinding {
  public final AnchorLinearLayout rootLayout;

  /**
   * The five TextViews are numbered in the order inflate looks them up.
   */
  public final TextView textView1;

  public final CheckBox checkBox;

  public final ImageView imageView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public RegLibTwPopBinding(AnchorLinearLayout rootLayout, TextView textView1, CheckBox checkBox,
      ImageView imageView, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5) {
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static RegLibTwPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibTwPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if asked, happens next and before the
    // lookups, so a failed lookup leaves the root in the parent.
    View root = inflater.inflate(2131558813, parent, false);

    if(attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131361974;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361982;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362041;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      // This is the same id that RegLibTimeScheduleItemBinding checks first for its own TextView.
      id = 2131362091;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362720;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363026;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be an AnchorLinearLayout for
      // the cast to pass.
      return new RegLibTwPopBinding((AnchorLinearLayout) root, textView1, checkBox, imageView,
          textView2, textView3, textView4, textView5);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
