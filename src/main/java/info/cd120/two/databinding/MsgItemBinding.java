/*
 * Binds the msg_item layout, a LinearLayout root that must contain four children: a brief
 * TextView, the cover_imgv ShapedImageView, the date_textView TextView and a title TextView.
 * inflate creates the view, optionally attaches it to a parent, verifies the children in that
 * order and then wraps the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class MsgItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public MsgItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MsgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsgItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      // Checking starts here, so a layout missing every child reports this first id.
      id = 2131362091;
      TextView briefTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (briefTextView == null) {
        break missingId;
      }

      id = R.id.cover_imgv;
      // The cast assumes this child is a ShapedImageView; a plain ImageView under the same id
      // throws ClassCastException.
      ShapedImageView coverImgv = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (coverImgv == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = 2131363026;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsgItemBinding((LinearLayout) root);
    }
    // getResourceName yields a name of the form package:id/entry, such as one ending in
    // id/date_textView, which is appended to the fixed message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
