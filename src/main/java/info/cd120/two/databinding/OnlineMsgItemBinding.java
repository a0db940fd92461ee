package info.cd120.two.databinding;

import binding.ViewBindingRoot;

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

import app.input.MapBuilder;

/**
 * Binding for a message row with a ConstraintLayout root; its ten child views are required but not
 * kept.
 */
public final class OnlineMsgItemBinding implements ViewBindingRoot {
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
    // Attachment happens before the lookups; a missing view then leaves the root in the parent
    // while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the error message names the view whose
      // lookup returned null.
      id = 2131362091;
      TextView docHeadDeptText = (TextView) MapBuilder.findChildViewById(id, root);
      if (docHeadDeptText == null) {
        break missingId;
      }

      id = 2131362470;
      // The cast throws ClassCastException if the view with this ID is not a FlexboxLayout; the
      // same holds for every cast below.
      FlexboxLayout docHeadServiceTag = (FlexboxLayout) MapBuilder.findChildViewById(id, root);
      if (docHeadServiceTag == null) {
        break missingId;
      }

      id = 2131362631;
      TextView msgItemDay = (TextView) MapBuilder.findChildViewById(id, root);
      if (msgItemDay == null) {
        break missingId;
      }

      id = 2131362714;
      ShapedImageView msgItemThumb = (ShapedImageView) MapBuilder.findChildViewById(id, root);
      if (msgItemThumb == null) {
        break missingId;
      }

      id = 2131362759;
      TextView msgItemTime = (TextView) MapBuilder.findChildViewById(id, root);
      if (msgItemTime == null) {
        break missingId;
      }

      id = 2131362811;
      Space msgItemTitleSeperator = (Space) MapBuilder.findChildViewById(id, root);
      if (msgItemTitleSeperator == null) {
        break missingId;
      }

      id = 2131362981;
      TextView onlineMsgAppointData = (TextView) MapBuilder.findChildViewById(id, root);
      if (onlineMsgAppointData == null) {
        break missingId;
      }

      id = 2131363020;
      TextView onlineMsgAppointTime = (TextView) MapBuilder.findChildViewById(id, root);
      if (onlineMsgAppointTime == null) {
        break missingId;
      }

      id = 2131363026;
      TextView onlineMsgAppointWeek = (TextView) MapBuilder.findChildViewById(id, root);
      if (onlineMsgAppointWeek == null) {
        break missingId;
      }

      id = 2131363189;
      TextView onlineMsgDocName = (TextView) MapBuilder.findChildViewById(id, root);
      if (onlineMsgDocName == null) {
        break missingId;
      }

      return new OnlineMsgItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, with the resource name appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
