/*
 * Inflates the card_lib_item_add_patient row layout, checks for three children (a TextView, an
 * ImageView and another TextView, in lookup order) by numeric id, and wraps only the
 * ConstraintLayout root. Nothing but getRoot is exposed.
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

public final class CardLibItemAddPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLibItemAddPatientBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibItemAddPatientBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibItemAddPatientBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_item_add_patient, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // Three ids in fixed order; the id in force at the break is the one reported.
    missingId: {
      id = 2131361979;
      TextView infoText = (TextView) ViewBindings.findChildViewById(root, id);
      if (infoText == null) {
        break missingId;
      }

      // 2131362386 is also the ImageView id checked by CardLibDeliverRecordItemBinding, and
      // 2131362631 below is its start text id.
      id = 2131362386;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362631;
      TextView text = (TextView) ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The three views are only verified; the root cast requires a ConstraintLayout root.
      return new CardLibItemAddPatientBinding((ConstraintLayout) root);
    }
    // E.g. without a TextView for 2131362631 after the first two pass, that id's resource name is
    // reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
