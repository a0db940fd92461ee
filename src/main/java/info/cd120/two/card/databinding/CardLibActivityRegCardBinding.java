/*
 * Declares the registration form's views and its single binding variable, the form view model, for
 * a subclass that implements setVm. The constructor stores the views it is given and adds five
 * references that are not constructor arguments: two aliases of views already passed in and three
 * views looked up from the root by id. The inflate overloads return what
 * ViewDataBinding.inflateInternal builds for the layout constant, cast to this type.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.card.vm.RegCardFormVm;

/**
 * Binding for card_lib_activity_reg_card: the registration form (text inputs bound both ways to
 * RegCardFormVm), the nationality and birthday pickers, a row for each other dictionary the form picks
 * (ID type, sex, nation, marriage, address, occupation, relation) and the two ID photo slots.
 */
public abstract class CardLibActivityRegCardBinding extends ViewDataBinding {
  /**
   * The EditTexts are the free-text inputs; the implementation binds name, ID number, phone,
   * address and the three guardian fields both ways.
   */
  @NonNull public final EditText addressInput;
  @NonNull public final CheckBox cbIdCard;
  @NonNull public final EditText credNoInput;
  @NonNull public final EditText guarderCredNoInput;
  @NonNull public final EditText guarderNameInput;
  @NonNull public final EditText guarderTelInput;
  @NonNull public final TextView headerTextView;
  @NonNull public final ImageView ibPhotoFront;
  @NonNull public final ImageView ibPhotoReverse;
  @NonNull public final ImageView ivBackDelete;
  @NonNull public final ShapedImageView ivUploadBack;
  @NonNull public final EditText nameInput;
  @NonNull public final RelativeLayout rlBirth;
  @NonNull public final TextView sendCodeView;
  @NonNull public final EditText telInput;
  @NonNull public final TextView tvBirthday;
  /**
   * tvNationality and tvBirthday show the picked nationality and the birthday text; tvCredType
   * through tvGuarderRelation show the labels of the other picked entries, and tvAddress joins the
   * address levels.
   */
  @NonNull public final TextView tvNationality;
  @NonNull public final TextView tvUpdateFront;
  @NonNull public final TextView tvUpdateReverse;
  @NonNull public final View viewHint;
  @NonNull public final View viewNationality;
  @NonNull public final TextView tvCredType;
  @NonNull public final TextView tvGender;
  @NonNull public final TextView tvNation;
  @NonNull public final TextView tvMarriage;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvOccupation;
  @NonNull public final TextView tvGuarderRelation;
  @NonNull public final View viewCredType;
  @NonNull public final View viewGender;
  @NonNull public final View viewNation;
  @NonNull public final View viewMarriage;
  @NonNull public final View viewAddress;
  @NonNull public final View viewOccupation;
  @NonNull public final View viewGuarderRelation;

  /**
   * Set by the implementation's setVm; while null, the inverse listeners drop edits.
   */
  @Nullable protected RegCardFormVm mVm;

  /**
   * ivUploadFront is the same view as ibPhotoFront and resendButton the same as sendCodeView, so
   * either name reaches the same widget.
   */
  public final android.widget.ImageView ivUploadFront;
  public final android.widget.TextView resendButton;
  public final android.widget.TextView uploadTitle;
  public final android.widget.TextView uploadTip;
  /** The birthday's row (出生日期), which holds tvBirthday. */
  public final View viewBirthday;

  /**
   * Views arrive in the implementation's order; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected CardLibActivityRegCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressInput, CheckBox cbIdCard, EditText credNoInput, EditText guarderCredNoInput, EditText guarderNameInput, EditText guarderTelInput, TextView headerTextView, ImageView ibPhotoFront, ImageView ibPhotoReverse, ImageView ivBackDelete, ShapedImageView ivUploadBack, EditText nameInput, RelativeLayout rlBirth, TextView sendCodeView, EditText telInput, TextView tvBirthday, TextView tvNationality, TextView tvUpdateFront, TextView tvUpdateReverse, View viewHint, View viewNationality,
      TextView tvCredType, TextView tvGender, TextView tvNation, TextView tvMarriage, TextView tvAddress, TextView tvOccupation, TextView tvGuarderRelation,
      View viewCredType, View viewGender, View viewNation, View viewMarriage, View viewAddress, View viewOccupation, View viewGuarderRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.cbIdCard = cbIdCard;
    this.credNoInput = credNoInput;
    this.guarderCredNoInput = guarderCredNoInput;
    this.guarderNameInput = guarderNameInput;
    this.guarderTelInput = guarderTelInput;
    this.headerTextView = headerTextView;
    this.ibPhotoFront = ibPhotoFront;
    this.ibPhotoReverse = ibPhotoReverse;
    this.ivBackDelete = ivBackDelete;
    this.ivUploadBack = ivUploadBack;
    this.nameInput = nameInput;
    this.rlBirth = rlBirth;
    this.sendCodeView = sendCodeView;
    this.telInput = telInput;
    this.tvBirthday = tvBirthday;
    this.tvNationality = tvNationality;
    this.tvUpdateFront = tvUpdateFront;
    this.tvUpdateReverse = tvUpdateReverse;
    this.viewHint = viewHint;
    this.viewNationality = viewNationality;
    this.tvCredType = tvCredType;
    this.tvGender = tvGender;
    this.tvNation = tvNation;
    this.tvMarriage = tvMarriage;
    this.tvAddress = tvAddress;
    this.tvOccupation = tvOccupation;
    this.tvGuarderRelation = tvGuarderRelation;
    this.viewCredType = viewCredType;
    this.viewGender = viewGender;
    this.viewNation = viewNation;
    this.viewMarriage = viewMarriage;
    this.viewAddress = viewAddress;
    this.viewOccupation = viewOccupation;
    this.viewGuarderRelation = viewGuarderRelation;
    // Aliases, not copies: anything done through one name shows through the other.
    this.ivUploadFront = ibPhotoFront;
    this.resendButton = sendCodeView;
    // Looked up by id rather than passed in; findViewById returns null when the root has no such
    // view, so these three may be null.
    this.uploadTitle = _root.findViewById(info.cd120.two.card.R.id.reg_upload_title);
    this.uploadTip = _root.findViewById(info.cd120.two.card.R.id.reg_upload_tip);
    this.viewBirthday = _root.findViewById(info.cd120.two.card.R.id.view_birthday);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable RegCardFormVm vm);

  /**
   * attachToRoot decides whether the layout is added to root; the one-argument form inflates with
   * no parent, detached.
   */
  @NonNull
  public static CardLibActivityRegCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, 2131558518, root, attachToRoot, null);
  }

  @NonNull
  public static CardLibActivityRegCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, 2131558518, null, false, null);
  }
}
