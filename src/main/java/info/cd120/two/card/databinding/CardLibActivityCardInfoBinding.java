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
import androidx.databinding.e_2;

import info.cd120.two.base.view.SwitchButton;
import info.cd120.two.card.vm.CardInfoVm;

/**
 * Holds the views of the card detail layout. The implementation's setVariable stores the view
 * model.
 */
public abstract class CardLibActivityCardInfoBinding extends ViewDataBinding {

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
        // 2 is the number of observed LiveData slots; the implementation registers slots 0 and 1.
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
    }

    public static CardLibActivityCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper forces its holder class to initialize
        DataBinderMapperImpl mapper = e_2.a;
        // Inflates with the given parent and attach choice, and with no binding component.
        return (CardLibActivityCardInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558513, root, attachToRoot, null);
    }

    public static CardLibActivityCardInfoBinding inflate(LayoutInflater inflater) {
        // reading the mapper forces its holder class to initialize
        DataBinderMapperImpl mapper = e_2.a;
        // There is no parent and the view is not attached, so the caller must place the root view
        // itself.
        return (CardLibActivityCardInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558513, null, false, null);
    }
}
