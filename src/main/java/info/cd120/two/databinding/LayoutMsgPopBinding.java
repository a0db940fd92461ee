/*
 * Binds the layout_msg_pop layout, whose root is an XPopup BubbleLayout holding three LinearLayout
 * rows for delete, manage and send. inflate builds the view, optionally adds it to a parent,
 * checks each row in that order and then wraps the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lxj.xpopup.widget.BubbleLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class LayoutMsgPopBinding implements ViewBinding {
  public final BubbleLayout rootView;

  public LayoutMsgPopBinding(BubbleLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMsgPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMsgPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the supplied parent shape the layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_msg_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      id = R.id.deleteLayout;
      LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.manageLayout;
      LinearLayout manageLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (sendLayout == null) {
        break missingId;
      }

      return new LayoutMsgPopBinding((BubbleLayout) root);
    }
    // getResourceName turns the failing id into a package:id/entry name, for example ending in
    // id/manageLayout, which becomes the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
