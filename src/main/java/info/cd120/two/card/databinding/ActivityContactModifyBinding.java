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
import androidx.databinding.e_2;

/**
 * Holds the views of the contact-modify layout as final fields, fixed once the constructor runs.
 */
public abstract class ActivityContactModifyBinding extends ViewDataBinding {

    public final Button button;

    public final EditText firstInput;

    public final EditText secondInput;

    public final View separator;

    public final TextView titleView;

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
    }

    /**
     * This layout id is case 1 in DataBinderMapperImpl; the result is cast to this type, so the id
     * must stay paired with this class.
     */
    public static ActivityContactModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = e_2.a;
        return (ActivityContactModifyBinding) ViewDataBinding.g0(inflater, 2131558446, root, attachToRoot, null);
    }

    /**
     * The result is never attached to a parent; it uses the same layout id as the three-argument
     * form.
     */
    public static ActivityContactModifyBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = e_2.a;
        return (ActivityContactModifyBinding) ViewDataBinding.g0(inflater, 2131558446, null, false, null);
    }
}
