/*
 * Inflates an express-notice popup whose root is the project's AnchorLinearLayout, requires two
 * TextViews, and stores each under two field names. The constructor points noticeText1 at the same
 * view as text1, and noticeText2 at the same view as text2. The short inflate overload forwards a
 * null parent and no attachment to the full one, which checks the TextViews in order. It throws a
 * NullPointerException naming the first missing ID.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.AnchorLinearLayout;

public final class PopExpressNoticeBinding implements ViewBinding {
  /**
   * inflate casts the inflated root to AnchorLinearLayout, so a layout with a different root class
   * throws ClassCastException after both checks pass.
   */
  @NonNull
  public final AnchorLinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public final android.widget.TextView noticeText1;
  public final android.widget.TextView noticeText2;

  public PopExpressNoticeBinding(@NonNull AnchorLinearLayout rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    // These are aliases: reading or writing noticeText1 acts on the same widget as text1.
    this.noticeText1 = text1;
    this.noticeText2 = text2;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExpressNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExpressNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558719, parent, false);
    // A true attachToParent needs a non-null parent; the popup is added before the checks run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131362041;
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131362047;
      TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      return new PopExpressNoticeBinding((AnchorLinearLayout) root, text1, text2);
    }
    // If text1 is found and text2 is not, id holds the second ID, and the message names that
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
