/*
 * Declares the data-binding base class for reg_lib_fragment_tree, with a header view, a tab strip
 * and a view pager that the constructor stores as given. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal, which creates the concrete subclass for this layout id, and
 * then cast the result.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.cd120.two.registration.R;

public abstract class RegLibFragmentTreeBinding extends ViewDataBinding {
  @NonNull

  public final View headerView;

  @NonNull

  public final TabLayout tabLayout;

  @NonNull

  public final ViewPager viewPager;

  public RegLibFragmentTreeBinding(DataBindingComponent _bindingComponent, View _root,
      View headerView, TabLayout tabLayout, ViewPager viewPager) {
    // A count of 0 observable local fields means no observable is ever tracked.
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RegLibFragmentTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return (RegLibFragmentTreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_fragment_tree, null, false, null);
  }

  @NonNull
  public static RegLibFragmentTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return (RegLibFragmentTreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_fragment_tree, parent, attachToParent, null);
  }
}
