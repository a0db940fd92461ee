/*
 * Declares the data-binding type for a screen that embeds two included layouts, exposing each as
 * its own view binding. The concrete subclass supplies both bindings to the constructor. Both
 * inflate overloads go through ViewDataBinding.inflateInternal, which creates the concrete binding
 * registered for the layout id.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserLibActivityAccoutSafyVerifyBinding extends ViewDataBinding {
    /**
     * Either included binding can be null when the subclass does not find that include in the
     * inflated tree.
     */
    public final UserLibAccountSafyPhoneViewLayoutBinding phoneBinding;
    public final UserLibAccountSafySmsViewLayoutBinding smsBinding;

    public UserLibActivityAccoutSafyVerifyBinding(DataBindingComponent dataBindingComponent, View view, UserLibAccountSafyPhoneViewLayoutBinding userLibAccountSafyPhoneViewLayoutBinding, UserLibAccountSafySmsViewLayoutBinding userLibAccountSafySmsViewLayoutBinding) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(dataBindingComponent, view, 0);
        this.phoneBinding = userLibAccountSafyPhoneViewLayoutBinding;
        this.smsBinding = userLibAccountSafySmsViewLayoutBinding;
    }

    public static UserLibActivityAccoutSafyVerifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // No DataBindingComponent is supplied, and z decides whether the inflated root is attached
        // to viewGroup.
        return (UserLibActivityAccoutSafyVerifyBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558851, viewGroup, z, null);
    }

    public static UserLibActivityAccoutSafyVerifyBinding inflate(LayoutInflater layoutInflater) {
        return (UserLibActivityAccoutSafyVerifyBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558851, null, false, null);
    }
}
