/*
 * Declares the views of the card edit layout and the two binding variables, the view model and the
 * host activity, which a subclass fills through setVm and setHost. The constructor only stores the
 * views it is given, and the inflate overloads return whatever ViewDataBinding.inflateInternal
 * builds for the layout constant, cast to this type.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.vm.ModifyCardVm;

/**
 * Binding for card_lib_activity_modify_card: the card being edited, its dictionary fields (each row
 * opens the dictionary through host.queryDict) and the free-text details.
 */
public abstract class CardLibActivityModifyCardBinding extends ViewDataBinding {
  /**
   * The EditTexts are free-text details beside the dictionary rows; each LinearLayout row is what
   * the implementation makes clickable, and the TextView next to it shows the chosen entry's
   * label.
   */
  @NonNull public final EditText birthDetailInput;
  @NonNull public final LinearLayout birthPlaceRow;
  @NonNull public final TextView birthPlaceText;
  /**
   * cardNoText, credNoText and nameText only display the card and are not among the views the
   * editable flag toggles.
   */
  @NonNull public final TextView cardNoText;
  @NonNull public final EditText cityDetailInput;
  @NonNull public final LinearLayout cityRow;
  @NonNull public final TextView cityText;
  @NonNull public final TextView credNoText;
  @NonNull public final LinearLayout guarderRelationRow;
  @NonNull public final TextView guarderRelationText;
  @NonNull public final EditText homeDetailInput;
  @NonNull public final LinearLayout homeRow;
  @NonNull public final TextView homeText;
  @NonNull public final LinearLayout marriageRow;
  @NonNull public final TextView marriageText;
  @NonNull public final TextView nameText;
  @NonNull public final LinearLayout nationRow;
  @NonNull public final TextView nationText;
  @NonNull public final LinearLayout nativePlaceRow;
  @NonNull public final TextView nativePlaceText;
  @NonNull public final LinearLayout occupationRow;
  @NonNull public final TextView occupationText;
  @NonNull public final TextView submitButton;

  /**
   * Kept here so the subclass's binding pass and click callback read the latest value; both are
   * null until the variables are set.
   */
  @Nullable protected ModifyCardVm mVm;
  @Nullable protected ModifyCardActivity mHost;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive in the
   * subclass's own order and are stored unchanged.
   */
  protected CardLibActivityModifyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText birthDetailInput, LinearLayout birthPlaceRow, TextView birthPlaceText, TextView cardNoText,
      EditText cityDetailInput, LinearLayout cityRow, TextView cityText, TextView credNoText,
      LinearLayout guarderRelationRow, TextView guarderRelationText, EditText homeDetailInput,
      LinearLayout homeRow, TextView homeText, LinearLayout marriageRow, TextView marriageText,
      TextView nameText, LinearLayout nationRow, TextView nationText, LinearLayout nativePlaceRow,
      TextView nativePlaceText, LinearLayout occupationRow, TextView occupationText, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDetailInput = birthDetailInput;
    this.birthPlaceRow = birthPlaceRow;
    this.birthPlaceText = birthPlaceText;
    this.cardNoText = cardNoText;
    this.cityDetailInput = cityDetailInput;
    this.cityRow = cityRow;
    this.cityText = cityText;
    this.credNoText = credNoText;
    this.guarderRelationRow = guarderRelationRow;
    this.guarderRelationText = guarderRelationText;
    this.homeDetailInput = homeDetailInput;
    this.homeRow = homeRow;
    this.homeText = homeText;
    this.marriageRow = marriageRow;
    this.marriageText = marriageText;
    this.nameText = nameText;
    this.nationRow = nationRow;
    this.nationText = nationText;
    this.nativePlaceRow = nativePlaceRow;
    this.nativePlaceText = nativePlaceText;
    this.occupationRow = occupationRow;
    this.occupationText = occupationText;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable ModifyCardVm vm);

  public abstract void setHost(@Nullable ModifyCardActivity host);

  /**
   * attachToRoot decides whether the inflated layout is added to root; the one-argument overload
   * inflates detached, with no parent.
   */
  @NonNull
  public static CardLibActivityModifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, 2131558517, root, attachToRoot, null);
  }

  @NonNull
  public static CardLibActivityModifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, 2131558517, null, false, null);
  }
}
