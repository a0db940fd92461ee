/*
 * Binds the mine_func_item layout, a LinearLayout root that must contain the funcIconImgv
 * ImageView and the funcTitleTextView TextView. inflate creates the view, optionally attaches it,
 * checks both children in that order and wraps the root. The single-argument inflate delegates
 * with a null parent and no attachment.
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

public final class MineFuncItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public MineFuncItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MineFuncItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineFuncItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_func_item, parent, false);
    // Callers passing true must also pass a parent, because addView is invoked on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    // If funcIconImgv is absent, the block exits before funcTitleTextView is checked, so only the
    // first missing child is reported.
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

      return new MineFuncItemBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
