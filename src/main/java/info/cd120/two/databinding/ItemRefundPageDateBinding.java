/*
 * Wraps the item_refund_page_date layout, whose root is a lone TextView, in a ViewBinding: inflate
 * builds the view from the layout resource, optionally adds it to a parent and returns a holder
 * whose getRoot gives that view back.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.cd120.two.R;

public final class ItemRefundPageDateBinding implements ViewBinding {
  public final TextView rootView;

  public ItemRefundPageDateBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemRefundPageDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRefundPageDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the inflater derive layout params from it; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_refund_page_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRefundPageDateBinding((TextView) root);
  }
}
