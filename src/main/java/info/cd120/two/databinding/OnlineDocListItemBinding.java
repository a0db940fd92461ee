/*
 * Inflates one list row, checks that sixteen required child views exist, and then wraps the root
 * in a binding that holds only the ConstraintLayout. Both inflate overloads end in the
 * three-argument form. That form inflates detached, adds the row to a parent when asked, and looks
 * up each child ID in a fixed order inside a labelled block. The child lookups act only as
 * presence checks. The first absent child ends inflation with a NullPointerException that names
 * its resource.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class OnlineDocListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. inflate casts the inflated view to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException, and only
   * after all sixteen checks have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public OnlineDocListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineDocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row is built detached and the caller must
    // place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view. Attaching is done by hand below, so the returned root is the row itself
    // whether or not it was attached.
    View root = inflater.inflate(2131558705, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it directly.
    // The row is added before the child checks, so it stays in parent even when a later check
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    // Each step stores its ID before the lookup, so after a break the id variable holds the ID
    // that was not found. For example, if the first two views exist and the ImageView lookup
    // returns null, id stays at the third ID.
    missingId: {
      id = 2131362055;
      // The cast to the widget type throws ClassCastException, not the missing-ID exception, if a
      // view with this ID has a different class.
      TextView docHeadSectionText = (TextView) ViewBindings.findChildViewById(root, id);
      if (docHeadSectionText == null) {
        break missingId;
      }

      id = 2131362268;
      FlexboxLayout docHeadServiceTag = (FlexboxLayout) ViewBindings.findChildViewById(root, id);
      if (docHeadServiceTag == null) {
        break missingId;
      }

      id = 2131362404;
      ImageView docHeadThumbImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (docHeadThumbImage == null) {
        break missingId;
      }

      id = 2131362416;
      ShapedImageView docHeadThumbMask = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (docHeadThumbMask == null) {
        break missingId;
      }

      id = 2131362470;
      LinearLayout docListInfoBox = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (docListInfoBox == null) {
        break missingId;
      }

      id = 2131362829;
      TextView onlineDocAppointData = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocAppointData == null) {
        break missingId;
      }

      id = 2131363127;
      TextView onlineDocAppointTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocAppointTime == null) {
        break missingId;
      }

      id = 2131363152;
      TextView onlineDocAppointWeek = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocAppointWeek == null) {
        break missingId;
      }

      id = 2131363159;
      TextView onlineDocCard = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocCard == null) {
        break missingId;
      }

      id = 2131363162;
      TextView onlineDocCardName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocCardName == null) {
        break missingId;
      }

      id = 2131363172;
      TextView onlineDocDeptText = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocDeptText == null) {
        break missingId;
      }

      id = 2131363187;
      TextView onlineDocHeadAddr = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocHeadAddr == null) {
        break missingId;
      }

      id = 2131363188;
      TextView onlineDocHeadName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocHeadName == null) {
        break missingId;
      }

      id = 2131363200;
      TextView onlineDocHeadPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocHeadPrice == null) {
        break missingId;
      }

      id = 2131363202;
      TextView onlineDocHeadSection = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocHeadSection == null) {
        break missingId;
      }

      id = 2131363293;
      TextView onlineDocExtraText = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineDocExtraText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new OnlineDocListItemBinding((ConstraintLayout) root);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
