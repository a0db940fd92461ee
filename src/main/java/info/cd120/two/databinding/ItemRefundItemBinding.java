package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for the layout file
 * {@code R.layout.item_refund_item}.
 */
public final class ItemRefundItemBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns this same object every time.
   */
  public final LinearLayout rootView;

  public ItemRefundItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ItemRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent argument.
   * @return A new view hierarchy.
   * @throws NullPointerException if the {@code View} hierarchy is missing a required view.
   */
  @NonNull
  public static ItemRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below on request.
    View root = inflater.inflate(2131558624, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Five children are checked in this order. Each break carries the failed id to the throw, so
    // only the first missing one is named.
    missingId: {
      id = 2131362055;
      TextView amount = ViewBindings.findChildViewById(root, id);
      if (amount == null) {
        break missingId;
      }

      id = 2131362386;
      ImageView imgItem = ViewBindings.findChildViewById(root, id);
      if (imgItem == null) {
        break missingId;
      }

      id = 2131362631;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131362720;
      TextView unitPrice = ViewBindings.findChildViewById(root, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = 2131362916;
      TextView unitUsed = ViewBindings.findChildViewById(root, id);
      if (unitUsed == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new ItemRefundItemBinding((LinearLayout) root);
    }
    // Resources.NotFoundException replaces the intended message if id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
