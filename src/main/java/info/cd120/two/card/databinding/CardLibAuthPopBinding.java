/*
 * Inflates the card_lib_auth_pop layout under a FrameLayout root, looks up nine children by
 * numeric id, fails on the first missing one, and passes six of them to the constructor. The
 * constructor stores each of the six under two field names, so for example closeButton and
 * iconImage are the same view. The two LinearLayouts and one TextView found in inflate are checked
 * for presence only and are not kept.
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

public final class CardLibAuthPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  /**
   * These six unannotated fields are filled from the same constructor arguments as the annotated
   * ones, so changes made through one name are seen through its partner.
   */
  public final android.widget.ImageView closeButton;
  public final android.widget.EditText codeInput;
  public final android.widget.TextView phoneText;
  public final android.widget.TextView sendCodeButton;
  public final android.widget.TextView cancelButton;
  public final android.widget.TextView confirmButton;

  public CardLibAuthPopBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView iconImage, @NonNull final EditText inputEdit,
      @NonNull final TextView primaryText, @NonNull final TextView secondaryText,
      @NonNull final TextView tertiaryText, @NonNull final TextView quaternaryText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.inputEdit = inputEdit;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    // Pairs: closeButton with iconImage, codeInput with inputEdit, phoneText with primaryText,
    // sendCodeButton with secondaryText, cancelButton with tertiaryText, confirmButton with
    // quaternaryText.
    this.closeButton = iconImage;
    this.codeInput = inputEdit;
    this.phoneText = primaryText;
    this.sendCodeButton = secondaryText;
    this.cancelButton = tertiaryText;
    this.confirmButton = quaternaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibAuthPopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibAuthPopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_auth_pop, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several views are missing: the earliest
    // in this sequence wins.
    missingId: {
      id = 2131362031;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362156;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(root, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131362499;
      // middleLayout and primaryLayout must exist but are dropped after the check.
      LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131362519;
      LinearLayout primaryLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = 2131362645;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(root, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131362717;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(root, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131363026;
      // Despite its layout-style name this is cast to TextView, so the view with this id must be a
      // TextView or the cast throws ClassCastException; it is not kept either.
      TextView tertiaryLayout = (TextView) ViewBindings.findChildViewById(root, id);
      if (tertiaryLayout == null) {
        break missingId;
      }

      id = 2131363134;
      TextView tertiaryText = (TextView) ViewBindings.findChildViewById(root, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = 2131363167;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The view found as titleText fills the constructor's quaternaryText slot, so it also
      // becomes confirmButton.
      return new CardLibAuthPopBinding((FrameLayout) root, iconImage, inputEdit, primaryText, secondaryText, tertiaryText, titleText);
    }
    // id holds the last id tried, which is the missing one; e.g. a layout lacking the EditText
    // stops at 2131362156 after the ImageView was found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
