/*
 * Declares typed handles for the guardian-entry form: three text inputs plus submit and cancel
 * labels. A concrete subclass finds the views and passes them in, and the constructor keeps each
 * one in a final field. The static inflate methods inflate reg_lib_activity_input_guardian through
 * the data-binding library and cast the result to this type.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.registration.R;

public abstract class RegLibActivityInputGuardianBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView submitText;

  public final EditText nameInput;

  public final EditText idCardInput;

  public final EditText phoneInput;

  public RegLibActivityInputGuardianBinding(DataBindingComponent bindingComponent, View root,
      EditText nameInput, EditText idCardInput, EditText phoneInput, TextView submitText,
      TextView cancelText) {
    // The 0 tells the base class that no fields are observed.
    super(bindingComponent, root, 0);
    this.nameInput = nameInput;
    this.idCardInput = idCardInput;
    this.phoneInput = phoneInput;
    this.submitText = submitText;
    this.cancelText = cancelText;
  }

  /**
   * inflateInternal inflates the layout and asks the data-binding mapper for the matching binding,
   * which is cast to this type. A null component selects the default.
   */
  public static RegLibActivityInputGuardianBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (RegLibActivityInputGuardianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_input_guardian, parent, attachToParent, null);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static RegLibActivityInputGuardianBinding inflate(LayoutInflater inflater) {
    return (RegLibActivityInputGuardianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_input_guardian, null, false, null);
  }
}
