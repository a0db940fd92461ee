package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.R;

/**
 * Abstract binding for reg_lib_fragment_order. inflate returns whatever the ViewDataBinding call
 * produces, cast to this type.
 */
public abstract class RegLibFragmentOrderBinding extends ViewDataBinding {
  @NonNull

  public final SmartRefreshLayout refreshLayout;

  public RegLibFragmentOrderBinding(d_2 _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RegLibFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure data binding is initialized before inflating
    DataBinderMapperImpl mapper = e_2.a;
    // The one-argument form never attaches: parent is null and attach is false.
    return (RegLibFragmentOrderBinding) ViewDataBinding.g0(inflater, R.layout.reg_lib_fragment_order, null, false, null);
  }

  @NonNull
  public static RegLibFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keep this read ahead of the inflate call, as in the overload above.
    DataBinderMapperImpl mapper = e_2.a;
    // The cast throws ClassCastException if the call returns a different binding type.
    return (RegLibFragmentOrderBinding) ViewDataBinding.g0(inflater, R.layout.reg_lib_fragment_order, parent, attachToParent, null);
  }
}
