/*
 * Inflates the card_lib_deliver_record_pop layout and requires an ImageView, two TextViews and a
 * RecyclerView under a FrameLayout root, handing all four to the constructor. Each child is stored
 * under two field names that hold the same object, so rvDeliver and itemList, for example, are one
 * list.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.card.R;

public final class CardLibDeliverRecordPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Second names for the annotated fields; tvTitle is typed ImageView and holds iconImage, not a
   * TextView.
   */
  public final android.widget.ImageView tvTitle;
  public final android.widget.TextView tvConfirm;
  public final android.widget.TextView tvSelect;
  public final androidx.recyclerview.widget.RecyclerView rvDeliver;

  /**
   * Parameter order (icon, title, value, list) differs from the field declaration order, so
   * positional calls must follow this signature.
   */
  public CardLibDeliverRecordPopBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView iconImage, @NonNull final TextView titleText,
      @NonNull final TextView valueText, @NonNull final RecyclerView itemList) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.valueText = valueText;
    // tvConfirm gets titleText and tvSelect gets valueText; code using either name touches the
    // same view as its partner.
    this.tvTitle = iconImage;
    this.tvConfirm = titleText;
    this.tvSelect = valueText;
    this.rvDeliver = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibDeliverRecordPopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibDeliverRecordPopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_deliver_record_pop, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view.
    missingId: {
      id = 2131362031;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362645;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362717;
      TextView valueText = (TextView) ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      // This list id is the same number registered as slot 1 in
      // CardLibActivitySyncBindingImpl.viewIndexes.
      id = 2131362796;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (itemList == null) {
        break missingId;
      }

      // All four found views are kept, unlike the row bindings here that discard their children.
      return new CardLibDeliverRecordPopBinding((FrameLayout) root, iconImage, titleText, valueText, itemList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
