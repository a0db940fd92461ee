/*
 * Binds the item_search_footer layout, a FrameLayout root that must hold the footDescTextView
 * child. inflate creates the view, optionally attaches it to a parent, checks for that child and
 * wraps the root, while the one-argument inflate passes no parent and no attachment.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ItemSearchFooterBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ItemSearchFooterBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSearchFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      id = R.id.footDescTextView;
      TextView footDescTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (footDescTextView == null) {
        break missingId;
      }

      return new ItemSearchFooterBinding((FrameLayout) root);
    }
    // getResourceName gives the full name of the failing id in the form package:id/entry, here
    // ending in id/footDescTextView, and that name becomes the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
