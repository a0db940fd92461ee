/*
 * Declares the binding for the main layout, holding its HomeNavigationBar and MyViewPager. It has
 * no variables and observes nothing. Instances come from the inflate overloads through
 * ViewDataBinding.inflateInternal.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.R;
import info.cd120.two.view.HomeNavigationBar;
import info.cd120.two.view.MyViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final HomeNavigationBar navigationBar;

  public final MyViewPager mainPager;

  public ActivityMainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      HomeNavigationBar navigationBar, MyViewPager mainPager) {
    // Zero observable slots, since nothing in this layout is bound to data.
    super(_bindingComponent, _root, 0);
    this.navigationBar = navigationBar;
    this.mainPager = mainPager;
  }

  /**
   * No parent and no attachment, and no DataBindingComponent is supplied.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, null);
  }
}
