/*
 * Inflates a message list row with a ConstraintLayout root and checks ten required children in a
 * fixed order. The children are text fields, a FlexboxLayout, a ShapedImageView thumbnail and a
 * Space. Both inflate overloads end in the three-argument form, which inflates detached,
 * optionally attaches to parent, runs the checks inside a labelled block, and returns a binding
 * holding only the root. The first absent child stops the checks and is reported through a
 * NullPointerException built from its resource name.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class OnlineMsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OnlineMsgItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558710, parent, false);
    // A true attachToParent needs a non-null parent. The row joins the parent before any check, so
    // a later failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131362091;
      TextView docHeadDeptText = (TextView) ViewBindings.findChildViewById(root, id);
      if (docHeadDeptText == null) {
        break missingId;
      }

      id = 2131362470;
      // Expects a FlexboxLayout under this ID. Another view class here throws ClassCastException
      // during inflation rather than the missing-ID exception.
      FlexboxLayout docHeadServiceTag = (FlexboxLayout) ViewBindings.findChildViewById(root, id);
      if (docHeadServiceTag == null) {
        break missingId;
      }

      id = 2131362631;
      TextView msgItemDay = (TextView) ViewBindings.findChildViewById(root, id);
      if (msgItemDay == null) {
        break missingId;
      }

      id = 2131362714;
      // The view must be the library's ShapedImageView or a subclass of it for this cast to
      // succeed.
      ShapedImageView msgItemThumb = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (msgItemThumb == null) {
        break missingId;
      }

      id = 2131362759;
      TextView msgItemTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = 2131362811;
      // Even a Space, which draws nothing, is required; a layout without it cannot be inflated
      // through this binding.
      Space msgItemTitleSeperator = (Space) ViewBindings.findChildViewById(root, id);
      if (msgItemTitleSeperator == null) {
        break missingId;
      }

      id = 2131362981;
      TextView onlineMsgAppointData = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineMsgAppointData == null) {
        break missingId;
      }

      id = 2131363020;
      TextView onlineMsgAppointTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineMsgAppointTime == null) {
        break missingId;
      }

      id = 2131363026;
      TextView onlineMsgAppointWeek = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineMsgAppointWeek == null) {
        break missingId;
      }

      id = 2131363189;
      TextView onlineMsgDocName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineMsgDocName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new OnlineMsgItemBinding((ConstraintLayout) root);
    }
    // For example, if the first three lookups succeed and the ShapedImageView one returns null, id
    // still holds the fourth ID, and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
