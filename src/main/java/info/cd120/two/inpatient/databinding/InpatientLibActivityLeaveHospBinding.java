/*
 * Abstract binding for a layout with a title TextView, a RelativeLayout container and a
 * RecyclerView, exposed as final fields set once in the constructor. Both inflate methods go
 * through ViewDataBinding.inflateInternal with the same layout resource ID and a null component,
 * and the one-argument form passes no parent. For this layout the module mapper builds the
 * concrete InpatientLibActivityLeaveHospBindingImpl.
 */
package info.cd120.two.inpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InpatientLibActivityLeaveHospBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public InpatientLibActivityLeaveHospBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView, RelativeLayout container, RecyclerView recyclerView) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static InpatientLibActivityLeaveHospBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (InpatientLibActivityLeaveHospBinding)ViewDataBinding.inflateInternal(inflater, 2131558603, root, attachToRoot, null);
    }

    public static InpatientLibActivityLeaveHospBinding inflate(LayoutInflater inflater) {
        return (InpatientLibActivityLeaveHospBinding)ViewDataBinding.inflateInternal(inflater, 2131558603, null, false, null);
    }
}
