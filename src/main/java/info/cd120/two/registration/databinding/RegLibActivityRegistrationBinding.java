/*
 * Declares typed handles for the registration screen: a content container, a title, and a
 * ViewPager. A concrete subclass finds the views and passes them to the constructor, which keeps
 * them in final fields. The static inflate methods inflate reg_lib_activity_registration through
 * the data-binding library and cast the result to this type.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import info.cd120.two.registration.R;

public abstract class RegLibActivityRegistrationBinding extends ViewDataBinding {
  public final FrameLayout contentContainer;

  public final ViewPager viewPager;

  public final TextView titleText;

  public RegLibActivityRegistrationBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout contentContainer, TextView titleText, ViewPager viewPager) {
    // The 0 means that no fields are observed.
    super(bindingComponent, root, 0);
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * inflateInternal inflates the layout and lets the data-binding mapper create the matching
   * binding, which is cast here. A null component selects the default.
   */
  public static RegLibActivityRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (RegLibActivityRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_registration, parent, attachToParent, null);
  }

  public static RegLibActivityRegistrationBinding inflate(LayoutInflater inflater) {
    return (RegLibActivityRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_registration, null, false, null);
  }
}
