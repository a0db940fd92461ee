/*
 * Inflates the card_lib_deliver_record_item row layout and checks that four children (three
 * TextViews and an ImageView) exist by numeric id before wrapping the ConstraintLayout root. Only
 * the root is stored, so this holder exposes none of the children.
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

public final class CardLibDeliverRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLibDeliverRecordItemBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibDeliverRecordItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibDeliverRecordItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_deliver_record_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // Lookups run in the order written; the first missing view stops the block and its id is
    // reported below, while a view of the wrong type fails its cast instead.
    missingId: {
      id = 2131361930;
      TextView endText = (TextView) ViewBindings.findChildViewById(root, id);
      if (endText == null) {
        break missingId;
      }

      id = 2131362386;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362631;
      TextView startText = (TextView) ViewBindings.findChildViewById(root, id);
      if (startText == null) {
        break missingId;
      }

      id = 2131362711;
      TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      // The four views found above are discarded; they only verify the layout.
      return new CardLibDeliverRecordItemBinding((ConstraintLayout) root);
    }
    // Thrown as NullPointerException carrying the resource name, e.g. a missing image reports the
    // name for 2131362386.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
