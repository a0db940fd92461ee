/*
 * Abstract binding for the bind-card layout, holding a title, two text inputs, a status view, five
 * divider views and six labels as final fields, plus mutable vm and host references. Passing 5 to
 * ViewDataBinding reserves five local observable-field slots for the concrete class to track.
 * inflate uses layout 2131558512, which the mapper's case 3 matches to the tag
 * layout/card_lib_activity_bind_card_0 before building CardLibActivityBindCardBindingImpl.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.vm.BindCardVm;

public abstract class CardLibActivityBindCardBinding extends ViewDataBinding {

    /**
     * vm and host are not final and the constructor leaves them null, so they stay null until
     * assigned; their variable IDs in BR are 2 and 1.
     */
    public BindCardVm vm;

    public BindCardActivity host;

    public final TextView titleView;

    public final EditText cardNoInput;

    public final EditText nameInput;

    public final TextView statusView;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final View fourthDivider;

    public final View fifthDivider;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public CardLibActivityBindCardBinding(DataBindingComponent _bindingComponent, View _root
            , TextView titleView
            , EditText cardNoInput
            , EditText nameInput
            , TextView statusView
            , View firstDivider
            , View secondDivider
            , View thirdDivider
            , View fourthDivider
            , View fifthDivider
            , TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
            , TextView fourthLabel
            , TextView fifthLabel
            , TextView sixthLabel
    ) {
        super(_bindingComponent, _root, 5);
        this.titleView = titleView;
        this.cardNoInput = cardNoInput;
        this.nameInput = nameInput;
        this.statusView = statusView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    public static CardLibActivityBindCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardLibActivityBindCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558512, root, attachToRoot, null);
    }

    /**
     * Inflates the same layout with no parent and attachToRoot false, for callers that attach the
     * returned root themselves.
     */
    public static CardLibActivityBindCardBinding inflate(LayoutInflater inflater) {
        return (CardLibActivityBindCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558512, null, false, null);
    }
}
