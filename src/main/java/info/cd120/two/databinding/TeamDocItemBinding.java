/*
 * Inflates the team_doc_item layout into a binding that holds the root ConstraintLayout and a
 * divider view. Both inflate overloads end in the three-argument form. That form inflates without
 * attaching, adds the root to the parent only when asked, and then looks up ten children by id in
 * a fixed sequence. A null from any lookup diverts to a NullPointerException naming that id. When
 * all ten are found, only the root and the divider reach the constructor, and getRoot returns that
 * root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * A view binding for the "team_doc_item" layout resource.
 */
public final class TeamDocItemBinding implements ViewBinding {
    /** The root view. */
    public final ConstraintLayout rootLayout;

    /** The divider view. */
    public final View dividerView;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param dividerView The divider view.
     */
    public TeamDocItemBinding(
            ConstraintLayout rootLayout,
            View dividerView) {
        // The constructor does no checking; callers that bypass inflate must supply non-null views
        // themselves.
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static TeamDocItemBinding inflate(
            LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied by the inflater, and no
        // attach is attempted.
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
    public static TeamDocItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the inflater from adding the view; the conditional addView below
        // does that instead.
        final View rootView = layoutInflater.inflate(
                R.layout.team_doc_item,
                parent,
                false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(rootView);
        }

        // id is updated before every lookup, so after a break it still holds the id that failed.
        int id;
        missingId:
        {
            // The checks run top to bottom, and the first null exits the block at once. For
            // example, a missing department-name view with the arrow present reports the second
            // id, and the later eight lookups are skipped.
            id = 2131362007;
            final ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = 2131362312;
            final TextView departmentNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departmentNameTextView == null) {
                break missingId;
            }

            id = 2131362386;
            // The ShapedImageView cast fails with ClassCastException, not the missing-view
            // exception, if the id matches a view of another type.
            final ShapedImageView docAvatarShapedImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (docAvatarShapedImageView == null) {
                break missingId;
            }

            id = 2131362447;
            // No cast is applied here, so the divider check passes for any view carrying this id.
            final View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131362470;
            // This LinearLayout is required to exist and have this type but is not kept in the
            // binding.
            final LinearLayout docInfoLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (docInfoLinearLayout == null) {
                break missingId;
            }

            id = 2131362631;
            final TextView docNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (docNameTextView == null) {
                break missingId;
            }

            id = 2131362668;
            final TextView levelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelTextView == null) {
                break missingId;
            }

            id = 2131362674;
            final TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131362680;
            final TextView txtRevokeMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRevokeMessageTextView == null) {
                break missingId;
            }

            id = 2131363026;
            final TextView txtWhoRevokeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWhoRevokeTextView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new TeamDocItemBinding(
                    (ConstraintLayout) rootView,
                    dividerView);
        }
        // This line runs only after a break; getResourceName maps the failing id to its resource
        // name for the exception text.
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // getRoot returns the same ConstraintLayout instance that inflate passed to the
        // constructor.
        return rootLayout;
    }
}
