/*
 * Inflates the card_lib_exist_card_pop layout, looks up fifteen children of the FrameLayout root
 * by numeric id, stops at the first missing one, and passes fourteen of them to the constructor.
 * The constructor stores all fourteen under their own names and gives seven a second name, so
 * firstInfoText and firstText, or firstRow and firstLayout, hold the same view. The one TextView
 * found but not passed is only checked for presence.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.card.R;

public final class CardLibExistCardPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * These seven unannotated fields alias annotated ones: the five info texts match firstText
   * through fifthText, and the two rows match firstLayout and secondLayout.
   */
  public final android.widget.TextView firstInfoText;
  public final android.widget.TextView secondInfoText;
  public final android.widget.TextView thirdInfoText;
  public final android.widget.TextView fourthInfoText;
  public final android.widget.TextView fifthInfoText;
  public final android.widget.LinearLayout firstRow;
  public final android.widget.LinearLayout secondRow;

  /**
   * Parameter order follows the lookup order in inflate rather than the field declarations, so
   * titleText comes before iconImage here.
   */
  public CardLibExistCardPopBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView titleText, @NonNull final ImageView iconImage,
      @NonNull final TextView labelText, @NonNull final TextView valueText,
      @NonNull final EditText inputEdit, @NonNull final TextView hintText,
      @NonNull final TextView actionText, @NonNull final LinearLayout firstLayout,
      @NonNull final LinearLayout secondLayout, @NonNull final TextView firstText,
      @NonNull final TextView secondText, @NonNull final TextView thirdText,
      @NonNull final TextView fourthText, @NonNull final TextView fifthText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.hintText = hintText;
    this.inputEdit = inputEdit;
    this.labelText = labelText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.valueText = valueText;
    // Each alias is assigned from the same parameter as its partner, so both names always refer to
    // one object.
    this.firstInfoText = firstText;
    this.secondInfoText = secondText;
    this.thirdInfoText = thirdText;
    this.fourthInfoText = fourthText;
    this.fifthInfoText = fifthText;
    this.firstRow = firstLayout;
    this.secondRow = secondLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibExistCardPopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibExistCardPopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_exist_card_pop, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // Fifteen lookups in ascending id order; the first null breaks out with id left at the missing
    // view's id.
    missingId: {
      id = 2131361880;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      // Several ids here match CardLibAuthPopBinding and CardLibDifferencePopBinding but bind
      // different names; e.g. 2131362645 is secondText here and primaryText in the auth pop.
      id = 2131362058;
      TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362059;
      TextView valueText = (TextView) ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362156;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(root, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131362301;
      TextView hintText = (TextView) ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362330;
      TextView actionText = (TextView) ViewBindings.findChildViewById(root, id);
      if (actionText == null) {
        break missingId;
      }

      // firstLayout and secondLayout use the two ids that CardLibAuthPopBinding checks as
      // middleLayout and primaryLayout and then drops; here both are kept.
      id = 2131362499;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362519;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362631;
      TextView firstText = (TextView) ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362645;
      TextView secondText = (TextView) ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362717;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      // extraText must exist but is not passed to the constructor, so no field exposes it.
      id = 2131363026;
      TextView extraText = (TextView) ViewBindings.findChildViewById(root, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131363134;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }

      // 2131363167 is the id CardLibAuthPopBinding binds as confirmButton; here it becomes
      // fifthText and fifthInfoText.
      id = 2131363167;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(root, id);
      if (fifthText == null) {
        break missingId;
      }

      // Fourteen views go in, in the same order they were found.
      return new CardLibExistCardPopBinding((FrameLayout) root, titleText, iconImage, labelText, valueText, inputEdit, hintText, actionText, firstLayout, secondLayout, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // E.g. if every view up to thirdText exists but 2131363026 does not, the message names that
    // id's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
