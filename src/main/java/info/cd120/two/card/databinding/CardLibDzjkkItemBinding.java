/*
 * Inflates the card_lib_dzjkk_item row layout, requires eight children (two ImageViews and six
 * TextViews) by numeric id, and wraps only its ConstraintLayout root. The children serve as a
 * presence and type check and are not exposed.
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

public final class CardLibDzjkkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLibDzjkkItemBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibDzjkkItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibDzjkkItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_dzjkk_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // Checks run in the order written; if two views were missing, only the earlier id would be
    // reported.
    missingId: {
      id = 2131361979;
      TextView hintText = (TextView) ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362343;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      // CardLibJzkItemBinding also requires this id as an ImageView.
      id = 2131362417;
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

      // Cast to TextView despite the layout-style name, so the view under this id must be a
      // TextView.
      id = 2131362949;
      TextView timeLayout = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = 2131362958;
      TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363152;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The eight views go out of scope here; only the root survives in the returned binding.
      return new CardLibDzjkkItemBinding((ConstraintLayout) root);
    }
    // id is always one of the eight constants above, so the name lookup is for an id the layout
    // was expected to declare.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
