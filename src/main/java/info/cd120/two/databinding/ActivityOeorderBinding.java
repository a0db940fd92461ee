/*
 * Declares the typed views of the order layout on ViewDataBinding: nine TextViews, an item
 * RecyclerView, and a field for an OEOrderVm view model. inflate passes the layout id to
 * inflateInternal, which inflates the layout and returns the binding created for it. The cast
 * assumes that binding is a subclass of this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.R;
import info.cd120.two.ui.payment.vm.OEOrderVm;

public abstract class ActivityOeorderBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView nameText;

  public final RecyclerView itemList;

  public final TextView doctorText;

  public final TextView departmentText;

  public final TextView feeText;

  public final TextView tipText;

  public final TextView noteText;

  /**
   * This class never assigns it, so it is null after construction.
   */
  public OEOrderVm mOrderVm;

  public ActivityOeorderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView amountText, TextView dateText, TextView statusText, TextView nameText,
      RecyclerView itemList, TextView doctorText, TextView departmentText, TextView feeText,
      TextView tipText, TextView noteText) {
    // Declares two observable local fields to the base class, which sizes its field-listener
    // storage by this count.
    super(_bindingComponent, _root, 2);
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.itemList = itemList;
    this.doctorText = doctorText;
    this.departmentText = departmentText;
    this.feeText = feeText;
    this.tipText = tipText;
    this.noteText = noteText;
  }

  public static ActivityOeorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so when it is true the inflater both gives the view its parent
    // params and attaches it.
    return (ActivityOeorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oeorder, root, attachToRoot, null);
  }

  public static ActivityOeorderBinding inflate(LayoutInflater inflater) {
    return (ActivityOeorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oeorder, null, false, null);
  }
}
