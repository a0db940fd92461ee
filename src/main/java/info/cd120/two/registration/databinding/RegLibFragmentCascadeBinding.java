/*
 * Declares the data-binding type for a layout with two RecyclerViews, exposed as final fields.
 * Both inflate methods go through ViewDataBinding.inflateInternal with a null binding component.
 * The data binding runtime supplies the concrete subclass, which fills the fields.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RegLibFragmentCascadeBinding extends ViewDataBinding {
  public final RecyclerView leftRecyclerView;

  public final RecyclerView rightRecyclerView;

  public RegLibFragmentCascadeBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView leftRecyclerView, RecyclerView rightRecyclerView) {
    // The zero tells ViewDataBinding there are no observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
  }

  public static RegLibFragmentCascadeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The cast relies on the data binding runtime creating a subclass of this type for this
    // layout.
    return (RegLibFragmentCascadeBinding) ViewDataBinding.inflateInternal(inflater, 2131558782, parent,
        attachToParent, null);
  }

  public static RegLibFragmentCascadeBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching off.
    return (RegLibFragmentCascadeBinding) ViewDataBinding.inflateInternal(inflater, 2131558782, null, false,
        null);
  }
}
