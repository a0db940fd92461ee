/*
 * Binds the online_dept_item layout, a LinearLayout root that must hold the funcIconImgv ImageView
 * and the funcTitleTextView TextView. inflate creates the view, optionally attaches it to a
 * parent, checks both children and wraps the root. The one-argument inflate passes a null parent
 * and no attachment.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class OnlineDeptItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public OnlineDeptItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OnlineDeptItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnlineDeptItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params for the inflated root even when the root is not
    // attached.
    View root = inflater.inflate(R.layout.online_dept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      id = R.id.funcIconImgv;
      ImageView funcIconImgv = (ImageView) ViewBindings.findChildViewById(root, id);
      if (funcIconImgv == null) {
        break missingId;
      }

      id = R.id.funcTitleTextView;
      TextView funcTitleTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (funcTitleTextView == null) {
        break missingId;
      }

      return new OnlineDeptItemBinding((LinearLayout) root);
    }
    // getResourceName expands the failing id into a package:id/entry name, for example ending in
    // id/funcTitleTextView, for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
