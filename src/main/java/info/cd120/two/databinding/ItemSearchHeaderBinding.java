/*
 * Binds the item_search_header layout, whose root is a lone TextView with no child lookups;
 * inflate creates it, optionally adds it to a parent and wraps it.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.cd120.two.R;

public final class ItemSearchHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public ItemSearchHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSearchHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a TextView; any other root type throws
    // ClassCastException here.
    return new ItemSearchHeaderBinding((TextView) root);
  }
}
