/*
 * Inflates an order screen rooted in a LinearLayout and binds seven children. They are located one
 * by one in a fixed order, and inflation fails with a NullPointerException that names the first ID
 * not found. The constructor stores each child under its own field and also under a second,
 * positional name, so composeView and the four numbered text fields are aliases of views already
 * held, not separate views.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.ShadowLayout;

public final class ActivityDrugOrderBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView generateTextView;
    public final ComposeView oneHotspotContainer;
    public final TextView payTextView;
    public final TextView prescriptionView;
    public final LinearLayout rootView;
    public final ShadowLayout shadowLayout;
    public final TextView titleView;

    /**
     * composeView refers to the same object as oneHotspotContainer; both are assigned from one
     * constructor argument.
     */
    public final androidx.compose.ui.platform.ComposeView composeView;
    /**
     * The numbered names follow the constructor's assignments, not layout order: first is
     * prescriptionView, second payTextView, third generateTextView and fourth titleView.
     */
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView secondTextView;
    public final android.widget.TextView thirdTextView;
    public final android.widget.TextView fourthTextView;

    /**
     * The parameter order differs from the field order. Callers must pass views in the order
     * inflate uses, because several parameters are TextView and a swapped pair would still
     * compile.
     */
    public ActivityDrugOrderBinding(LinearLayout rootView, TextView generateTextView, TextView payTextView, LinearLayout contentLayout, TextView titleView, ComposeView oneHotspotContainer, TextView prescriptionView, ShadowLayout shadowLayout) {
        this.rootView = rootView;
        this.generateTextView = generateTextView;
        this.payTextView = payTextView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.oneHotspotContainer = oneHotspotContainer;
        this.prescriptionView = prescriptionView;
        this.shadowLayout = shadowLayout;
        this.composeView = oneHotspotContainer;
        this.firstTextView = prescriptionView;
        this.secondTextView = payTextView;
        this.thirdTextView = generateTextView;
        this.fourthTextView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityDrugOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDrugOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here; the root is added to parent afterwards only when attachToParent is
        // true.
        View root = inflater.inflate(2131558447, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set to each ID before that ID is looked up, so the thrown message names the first
        // view not found. For example, if the shadow layout is absent, the message reports the
        // last ID checked.
        int id = 2131361944;
        TextView generateTextView = (TextView) ViewBindings.findChildViewById(root, 2131361944);
        if (generateTextView != null) {
            id = 2131361947;
            TextView payTextView = (TextView) ViewBindings.findChildViewById(root, 2131361947);
            if (payTextView != null) {
                id = 2131361958;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131361958);
                if (contentLayout != null) {
                    id = 2131361961;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131361961);
                    if (titleView != null) {
                        id = 2131362038;
                        ComposeView oneHotspotContainer = (ComposeView) ViewBindings.findChildViewById(root, 2131362038);
                        if (oneHotspotContainer != null) {
                            id = 2131362761;
                            TextView prescriptionView = (TextView) ViewBindings.findChildViewById(root, 2131362761);
                            if (prescriptionView != null) {
                                id = 2131362872;
                                ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(root, 2131362872);
                                if (shadowLayout != null) {
                                    // Only here, with all seven children found, is the binding
                                    // created; the root is cast to LinearLayout, so the layout
                                    // root must be of that type.
                                    return new ActivityDrugOrderBinding((LinearLayout) root, generateTextView, payTextView, contentLayout, titleView, oneHotspotContainer, prescriptionView, shadowLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
