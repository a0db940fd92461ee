/*
 * Inflates the card_lib_difference_pop layout and verifies that six children, one ImageView and
 * five TextViews, exist by numeric id under a FrameLayout root. Only the root is kept; the
 * children are checked and dropped, so the holder exposes nothing beyond getRoot.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.card.R;

public final class CardLibDifferencePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CardLibDifferencePopBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibDifferencePopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibDifferencePopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_difference_pop, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // Six ids are tried in fixed order; the first null ends the block with id set to that view's
    // id.
    missingId: {
      // These ids also appear in CardLibAuthPopBinding and CardLibExistCardPopBinding, where the
      // same numbers are bound under other local names.
      id = 2131362031;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362091;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131362330;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362645;
      TextView rightText = (TextView) ViewBindings.findChildViewById(root, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131362717;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363026;
      TextView extraText = (TextView) ViewBindings.findChildViewById(root, id);
      if (extraText == null) {
        break missingId;
      }

      // None of the six views is passed on, yet removing any of them from the layout still makes
      // inflation throw.
      return new CardLibDifferencePopBinding((FrameLayout) root);
    }
    // Example: with the ImageView present but nothing under 2131362091, id holds 2131362091 and
    // its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
