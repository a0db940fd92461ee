package info.cd120.two.databinding;

import app.binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.input.MapBuilder;

import info.cd120.view.ShadowLayout;

/**
 * Binding with a LinearLayout root and seven required children, all kept as fields. This
 * ShadowLayout is info.cd120.view.ShadowLayout, not the one in info.cd120.two.base.view.
 */
public final class ActivityDrugOrderBinding implements ViewBindingRoot {
    public final LinearLayout contentLayout;
    public final TextView generateTextView;
    public final ComposeView oneHotspotContainer;
    public final TextView payTextView;
    public final TextView prescriptionView;
    public final LinearLayout rootView;
    public final ShadowLayout shadowLayout;
    public final TextView titleView;

    /**
     * Argument order differs from the field declaration order. inflate passes the views in lookup
     * order, so keep both in step.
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
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityDrugOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The root is attached before any check, so a
     * failed check leaves it in parent.
     */
    public static ActivityDrugOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558447, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id follows each lookup, so the exception names the first missing view. The order is
        // generate, pay, content, title, compose container, prescription, shadow.
        int id = 2131361944;
        TextView generateTextView = (TextView) MapBuilder.findChildViewById(2131361944, root);
        if (generateTextView != null) {
            id = 2131361947;
            TextView payTextView = (TextView) MapBuilder.findChildViewById(2131361947, root);
            if (payTextView != null) {
                id = 2131361958;
                LinearLayout contentLayout = (LinearLayout) MapBuilder.findChildViewById(2131361958, root);
                if (contentLayout != null) {
                    id = 2131361961;
                    TextView titleView = (TextView) MapBuilder.findChildViewById(2131361961, root);
                    if (titleView != null) {
                        id = 2131362038;
                        ComposeView oneHotspotContainer = (ComposeView) MapBuilder.findChildViewById(2131362038, root);
                        if (oneHotspotContainer != null) {
                            id = 2131362761;
                            TextView prescriptionView = (TextView) MapBuilder.findChildViewById(2131362761, root);
                            if (prescriptionView != null) {
                                id = 2131362872;
                                ShadowLayout shadowLayout = (ShadowLayout) MapBuilder.findChildViewById(2131362872, root);
                                if (shadowLayout != null) {
                                    // The cast throws ClassCastException if the layout root is not
                                    // a LinearLayout.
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
