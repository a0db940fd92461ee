/*
 * Holds typed references to the views of a payment detail layout, with a slot for its
 * PaymentInfoVm, and inflates that layout into a binding. The constructor stores each view passed
 * in by a subclass. It then aliases seven of those views under single-letter fields and looks up
 * two more by id in the root's tree. The inflate methods pass the layout's resource id to
 * inflateInternal and cast the result to this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.ui.payment.vm.PaymentInfoVm;

public abstract class ActivityPaymentInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView valueText;

    /**
     * This class never assigns it, so it starts as null.
     */
    public PaymentInfoVm mPaymentInfoVm;

    /**
     * These fields own no views of their own: seven reuse views passed to the constructor and two
     * come from findViewById.
     */
    public final android.widget.TextView y;
    public final android.widget.TextView G;
    public final android.widget.TextView v;
    public final android.widget.TextView w;
    public final android.widget.TextView A;
    public final android.widget.TextView Z;
    public final android.widget.LinearLayout u;
    public final android.widget.TextView x;
    public final android.widget.TextView t;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order.
     */
    public ActivityPaymentInfoBinding(DataBindingComponent _bindingComponent, View _root,
        TextView amountText, LinearLayout firstRow, TextView detailText, TextView feeText,
        LinearLayout secondRow, TextView footerText, ImageView iconImage, TextView hintText,
        RecyclerView itemsRecyclerView, TextView labelText, TextView noteText, TextView statusText,
        TextView titleText, TextView totalText, TextView valueText) {
        // Four observable field slots are reserved for change tracking.
        super(_bindingComponent, _root, 4);
        this.amountText = amountText;
        this.detailText = detailText;
        this.feeText = feeText;
        this.firstRow = firstRow;
        this.footerText = footerText;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.itemsRecyclerView = itemsRecyclerView;
        this.labelText = labelText;
        this.noteText = noteText;
        this.secondRow = secondRow;
        this.statusText = statusText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.valueText = valueText;
        // y, G, v, w, A, Z and u share their views with the named fields, so either name reaches
        // the same view.
        this.y = noteText;
        this.G = amountText;
        this.v = detailText;
        this.w = footerText;
        this.A = totalText;
        this.Z = valueText;
        this.u = firstRow;
        // findViewById searches the root's tree and returns null when no view has the id. Because
        // of that, x and t may be null, unlike the annotated fields.
        this.x = _root.findViewById(info.cd120.two.R.id.take_type_notice);
        this.t = _root.findViewById(info.cd120.two.R.id.take_drug_button);
    }

    @NonNull
    public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityPaymentInfoBinding) inflateInternal(inflater, 2131558466, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityPaymentInfoBinding) inflateInternal(inflater, 2131558466, null, false, null);
    }
}
