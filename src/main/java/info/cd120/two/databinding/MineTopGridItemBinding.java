/*
 * Binds the mine_top_grid_item layout, a LinearLayout root that must hold the funcIconImgv and
 * funcTitleTextView children. inflate creates the view, optionally attaches it to a parent, checks
 * the two children and returns a wrapper that exposes only the root.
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

public final class MineTopGridItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public MineTopGridItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MineTopGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineTopGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the root is added
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.mine_top_grid_item, parent, false);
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

      return new MineTopGridItemBinding((LinearLayout) root);
    }
    // This point is reached only through a break, so id names the child that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
