package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * A view binding for the "special_guide_binder" layout resource.
 */
public final class SpecialGuideBinderBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     */
    public SpecialGuideBinderBinding(
            LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static SpecialGuideBinderBinding inflate(
            LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach to the parent.
     * @return A new instance of the layout.
     */
    public static SpecialGuideBinderBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params only; attaching is left to the flag below.
        final View rootView = layoutInflater.inflate(
                R.layout.special_guide_binder,
                parent,
                false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Holds the ID being checked, so the error after a break names the first absent view.
        int id;
        missingId:
        {
            // All six views are required and checked in this order.
            id = 2131361900;
            final TextView btnViewSpecialTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnViewSpecialTextView == null) {
                break missingId;
            }

            id = 2131361978;
            // This ID must resolve to a ConstraintLayout; a different non-null type fails the
            // cast.
            final ConstraintLayout consultMethodConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (consultMethodConstraintLayout == null) {
                break missingId;
            }

            id = 2131362344;
            final ImageView timeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (timeImageView == null) {
                break missingId;
            }

            id = 2131362355;
            final TextView txtNodataTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNodataTextView == null) {
                break missingId;
            }

            id = 2131362998;
            final TextView txtRevokeMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRevokeMessageTextView == null) {
                break missingId;
            }

            id = 2131363020;
            final TextView txtWhoRevokeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWhoRevokeTextView == null) {
                break missingId;
            }

            // The root of special_guide_binder must be a LinearLayout for this cast.
            return new SpecialGuideBinderBinding(
                    (LinearLayout) rootView);
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        // A missing view is reported with its resource name in a NullPointerException.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
