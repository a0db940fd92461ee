/*
 * Abstract binding for the contact-modify layout, holding typed references to its button, two text
 * inputs, separator and title, plus etPhone and etCode. The constructor stores the views it
 * receives and passes a local field count of 0, so no observable fields are tracked. The static
 * inflate methods ask ViewDataBinding to inflate layout 2131558446, which the module's mapper
 * turns into an ActivityContactModifyBindingImpl.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactModifyBinding extends ViewDataBinding {

    public final Button button;

    public final EditText firstInput;

    public final EditText secondInput;

    public final View separator;

    public final TextView titleView;

    public final android.widget.EditText etPhone;
    public final android.widget.EditText etCode;

    public ActivityContactModifyBinding(DataBindingComponent _bindingComponent, View _root
            , Button button
            , EditText firstInput
            , EditText secondInput
            , View separator
            , TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.separator = separator;
        this.titleView = titleView;
        // etPhone and etCode are aliases, not extra views: etPhone is the same object as
        // secondInput, and etCode the same as firstInput.
        this.etPhone = secondInput;
        this.etCode = firstInput;
    }

    public static ActivityContactModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityContactModifyBinding) ViewDataBinding.inflateInternal(inflater, 2131558446, root, attachToRoot, null);
    }

    public static ActivityContactModifyBinding inflate(LayoutInflater inflater) {
        return (ActivityContactModifyBinding) ViewDataBinding.inflateInternal(inflater, 2131558446, null, false, null);
    }
}
