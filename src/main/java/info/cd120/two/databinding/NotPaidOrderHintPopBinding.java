/*
 * Binds the not_paid_order_hint_pop layout with a FrameLayout root and keeps three children as
 * fields: an ImageView and two TextViews. inflate creates the view, optionally attaches it to a
 * parent, requires four children in order and hands three of them, with the root, to the
 * constructor.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class NotPaidOrderHintPopBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView imageView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public NotPaidOrderHintPopBinding(FrameLayout rootView, ImageView imageView,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotPaidOrderHintPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotPaidOrderHintPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_paid_order_hint_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing; imageView
      // is tested first.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      // This fourth TextView is required like the others; its absence alone still throws.
      id = 2131363026;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The constructor takes root, imageView, firstTextView and secondTextView by position, so
      // swapping the two TextViews would compile but bind them to the wrong fields.
      return new NotPaidOrderHintPopBinding((FrameLayout) root, imageView, firstTextView,
          secondTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
