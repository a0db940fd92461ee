/*
 * Declares the data-binding base class for reg_lib_fragment_order and exposes only its refresh
 * layout. Both inflate overloads go through ViewDataBinding.inflateInternal, which creates the
 * concrete binding for this layout id, so the result is cast back to this type.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.R;

public abstract class RegLibFragmentOrderBinding extends ViewDataBinding {
  @NonNull

  public final SmartRefreshLayout refreshLayout;

  public RegLibFragmentOrderBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout) {
    // The 0 passed up is the count of observable local fields, so this binding registers no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RegLibFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, no attaching, and a null last argument that leaves the binding component
    // unset.
    return (RegLibFragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_fragment_order, null, false, null);
  }

  @NonNull
  public static RegLibFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (RegLibFragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_fragment_order, parent, attachToParent, null);
  }
}
