/*
 * Abstract binding for the add-patient layout, exposing a RecyclerView and three TextViews as
 * final fields. The constructor only stores the views and passes 0 local observable fields to
 * ViewDataBinding. Both inflate overloads go through inflateInternal with layout 2131558510, and
 * the overload without a parent inflates the root unattached. The mapper's case 2 produces the
 * concrete CardLibActivityAddPatientBindingImpl for views that carry the matching tag.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardLibActivityAddPatientBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public CardLibActivityAddPatientBinding(DataBindingComponent _bindingComponent, View _root
            , RecyclerView recyclerView
            , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static CardLibActivityAddPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardLibActivityAddPatientBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, root, attachToRoot, null);
    }

    public static CardLibActivityAddPatientBinding inflate(LayoutInflater inflater) {
        return (CardLibActivityAddPatientBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, null, false, null);
    }
}
