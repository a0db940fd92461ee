package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * A view binding for the "revoked_msg_binder" layout resource.
 */
public final class RevokedMsgBinderBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     */
    public RevokedMsgBinderBinding(
            LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static RevokedMsgBinderBinding inflate(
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
    public static RevokedMsgBinderBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; addView below is the single place the root is
        // attached.
        final View rootView = layoutInflater.inflate(
                R.layout.revoked_msg_binder,
                parent,
                false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Left on the ID of the first view that came back null, for the message below.
        int id;
        missingId:
        {
            // Three text views are required in this order; any absent one aborts inflation.
            id = 2131362138;
            final TextView btnReEditTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnReEditTextView == null) {
                break missingId;
            }

            id = 2131363020;
            final TextView txtRevokeMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRevokeMessageTextView == null) {
                break missingId;
            }

            id = 2131363025;
            final TextView txtWhoRevokeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWhoRevokeTextView == null) {
                break missingId;
            }

            // The root of revoked_msg_binder must be a LinearLayout.
            return new RevokedMsgBinderBinding(
                    (LinearLayout) rootView);
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException naming the resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
