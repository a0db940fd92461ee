/*
 * Inflates the card_lib_jzk_item row layout, requires six children (two ImageViews and four
 * TextViews) by numeric id, and keeps only the ConstraintLayout root. Five of its ids are among
 * those CardLibDzjkkItemBinding checks, plus one ImageView id of its own.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.card.R;

public final class CardLibJzkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLibJzkItemBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibJzkItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibJzkItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_jzk_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = 2131361979;
      TextView hintText = (TextView) ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      // Named image here, but it is the same id the Dzjkk binding calls newImage; both require an
      // ImageView.
      id = 2131362417;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      // This ImageView id is not among those CardLibDzjkkItemBinding checks.
      id = 2131362543;
      ImageView newImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (newImage == null) {
        break missingId;
      }

      id = 2131362681;
      TextView numberText = (TextView) ViewBindings.findChildViewById(root, id);
      if (numberText == null) {
        break missingId;
      }

      id = 2131362772;
      TextView stateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (stateText == null) {
        break missingId;
      }

      id = 2131363152;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // All six views are discarded after the check.
      return new CardLibJzkItemBinding((ConstraintLayout) root);
    }
    // Reports the first missing id, e.g. the name for 2131362681 when both images exist but the
    // number text does not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
