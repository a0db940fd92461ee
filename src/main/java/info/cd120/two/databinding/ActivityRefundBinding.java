/*
 * Abstract data binding base for a refund layout. It stores nine typed views and the RefundVm
 * variable, and the generated subclass supplies the views from its bindings array. The constructor
 * passes 3 to the superclass as the count of locally observed fields, matching the three LiveData
 * slots the subclass registers. Five extra fields are second names for views already held, so each
 * alias and its twin refer to the same view.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.ui.payment.vm.RefundVm;

public abstract class ActivityRefundBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVariable and null until then. executeBindings treats a null
     * view model as no data.
     */
    public RefundVm viewModel;
    public final CheckBox agreeCheckBox;
    public final TextView statusText;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView descText;
    public final TextView tipText;
    public final TextView cancelText;
    public final RecyclerView reasonList;
    public final TextView submitText;

    /**
     * Alias of submitText. Likewise sheet aliases itemList, allCheck aliases agreeCheckBox,
     * refundReason aliases cancelText and tipLabel aliases descText.
     */
    public final android.widget.TextView submit;
    public final androidx.recyclerview.widget.RecyclerView sheet;
    public final android.widget.CheckBox allCheck;
    public final android.widget.TextView refundReason;
    public final android.widget.TextView tipLabel;

    public ActivityRefundBinding(DataBindingComponent bindingComponent, View view, CheckBox checkBox, TextView statusText, RecyclerView itemList, TextView titleText, TextView descText, TextView tipText, TextView cancelText, RecyclerView reasonList, TextView submitText) {
        super(bindingComponent, view, 3);
        this.agreeCheckBox = checkBox;
        this.statusText = statusText;
        this.itemList = itemList;
        this.titleText = titleText;
        this.descText = descText;
        this.tipText = tipText;
        this.cancelText = cancelText;
        this.reasonList = reasonList;
        this.submitText = submitText;
        this.submit = submitText;
        this.sheet = itemList;
        // Reads agreeCheckBox, which was assigned above from the checkBox argument, so this line
        // must stay after that assignment.
        this.allCheck = agreeCheckBox;
        this.refundReason = cancelText;
        this.tipLabel = descText;
    }

    public static ActivityRefundBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // A null binding component means no custom binding adapters component is supplied.
        return (ActivityRefundBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, container, attachToParent, null);
    }

    public static ActivityRefundBinding inflate(LayoutInflater inflater) {
        return (ActivityRefundBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, null, false, null);
    }

}
