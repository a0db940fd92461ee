/*
 * Abstract binding for a layout with a title TextView, an EditText, a RecyclerView and two more
 * TextViews, plus a mutable PrepaidVm field. Both inflate methods pass the same layout resource ID
 * to ViewDataBinding.inflateInternal, and the one-argument form passes no parent. etMoney and
 * inputEdit are two final fields that point to the same EditText.
 */
package info.cd120.two.inpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.inpatient.vm.PrepaidVm;

public abstract class InpatientLibActivityPrepaidBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final TextView priceView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView totalView;

    /**
     * Nothing here assigns this field, so it stays null until set from outside.
     */
    public PrepaidVm mViewModel;

    public final android.widget.EditText etMoney;

    public InpatientLibActivityPrepaidBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView, EditText inputEdit, RecyclerView recyclerView, TextView priceView, TextView totalView) {
        // The 1 declares one observable local field to the base class, unlike the 0 passed by
        // InpatientLibActivityLeaveHospBinding.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.priceView = priceView;
        this.totalView = totalView;
        // Points at the same view as inputEdit, so code using either field works on the one
        // EditText.
        this.etMoney = inputEdit;
    }

    public static InpatientLibActivityPrepaidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (InpatientLibActivityPrepaidBinding)ViewDataBinding.inflateInternal(inflater, 2131558606, root, attachToRoot, null);
    }

    public static InpatientLibActivityPrepaidBinding inflate(LayoutInflater inflater) {
        return (InpatientLibActivityPrepaidBinding)ViewDataBinding.inflateInternal(inflater, 2131558606, null, false, null);
    }
}
