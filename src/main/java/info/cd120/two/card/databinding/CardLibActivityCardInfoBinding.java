/*
 * Declares the views and the CardInfoVm variable of the card-detail layout, for its implementation
 * subclass to fill. The constructor takes twelve views that the implementation pulls from its
 * mapped binding array. The remaining fields either alias those same views or are found by id in
 * the root, so they are null when the inflated layout lacks that id. Both inflate methods go
 * through ViewDataBinding.inflateInternal with the same layout resource.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.base.view.SwitchButton;
import info.cd120.two.card.vm.CardInfoVm;

public abstract class CardLibActivityCardInfoBinding extends ViewDataBinding {

    /**
     * Set through setVariable with BR.vm and read at the start of each binding pass.
     */
    public CardInfoVm viewModel;

    public final TextView titleLabel;

    public final TextView hintField;

    public final TextView cardNoText;

    public final ImageView avatarImage;

    public final LinearLayout containerLayout;

    public final SwitchButton listDefaultSwitch;

    public final TextView patientNameLabel;

    public final TextView nameValue;

    public final TextView genderLabel;

    public final TextView birthdayLabel;

    public final TextView phoneRow;

    public final TextView emptyHint;

    /**
     * A second set of names: some reuse constructor views (listName is nameValue, so both fields
     * are one TextView), and the rest come from findViewById on the root.
     */
    public final android.view.View healthCardEmptyLayout;
    public final android.widget.LinearLayout healthCardLayout;
    public final android.widget.TextView listOrgan;
    public final android.widget.TextView typeMedicard;
    public final android.widget.TextView listMediCardNo;
    public final android.widget.TextView listName;
    public final android.widget.TextView listSex;
    public final android.widget.TextView listBirth;
    public final android.widget.TextView listIdCard;
    public final android.view.View listDefaultWrap;

    public final android.widget.ImageView ivQrcode;
    public final android.widget.TextView tvQrcodeToggle;

    public CardLibActivityCardInfoBinding(DataBindingComponent _bindingComponent, View _root,
            TextView titleLabel,
            TextView hintField,
            TextView cardNoText,
            ImageView avatarImage,
            LinearLayout containerLayout,
            SwitchButton listDefaultSwitch,
            TextView patientNameLabel,
            TextView nameValue,
            TextView genderLabel,
            TextView birthdayLabel,
            TextView phoneRow,
            TextView emptyHint) {
        // The 2 is the number of observable local fields the implementation registers: the organ
        // config and card LiveData.
        super(_bindingComponent, _root, 2);
        this.titleLabel = titleLabel;
        this.hintField = hintField;
        this.cardNoText = cardNoText;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.listDefaultSwitch = listDefaultSwitch;
        this.patientNameLabel = patientNameLabel;
        this.nameValue = nameValue;
        this.genderLabel = genderLabel;
        this.birthdayLabel = birthdayLabel;
        this.phoneRow = phoneRow;
        this.emptyHint = emptyHint;
        // findViewById returns null if this id is absent from the inflated layout.
        this.healthCardEmptyLayout = _root.findViewById(info.cd120.two.card.R.id.card_info_empty_layout);
        this.healthCardLayout = containerLayout;
        this.listOrgan = _root.findViewById(info.cd120.two.card.R.id.card_info_organ);
        this.typeMedicard = _root.findViewById(info.cd120.two.card.R.id.card_info_type);
        this.listMediCardNo = cardNoText;
        this.listName = nameValue;
        this.listSex = _root.findViewById(info.cd120.two.card.R.id.card_info_sex);
        this.listBirth = birthdayLabel;
        this.listIdCard = _root.findViewById(info.cd120.two.card.R.id.card_info_id_card);
        this.listDefaultWrap = listDefaultSwitch;
        this.ivQrcode = avatarImage;
        this.tvQrcodeToggle = _root.findViewById(info.cd120.two.card.R.id.card_info_qrcode_toggle);
    }

    /**
     * Inflates the card-detail layout under root, attaching it only if attachToRoot is true.
     */
    public static CardLibActivityCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardLibActivityCardInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558513, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the returned root is not attached to any view group.
     */
    public static CardLibActivityCardInfoBinding inflate(LayoutInflater inflater) {
        return (CardLibActivityCardInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558513, null, false, null);
    }
}
