/*
 * Inflates the source_appoint_msg_binder layout and wraps it in a binding that keeps the root
 * LinearLayout and one divider view. The one-argument inflate delegates to the three-argument one.
 * That method inflates the layout detached, optionally adds it to the parent, and then checks ten
 * child views by id in a fixed order. If the first missing view is found, it throws an exception
 * naming that view; otherwise it passes the root and the divider to the constructor.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * A view binding for the "source_appoint_msg_binder" layout resource.
 */
public final class SourceAppointMsgBinderBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /** The divider view. */
    public final View dividerView;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param dividerView The divider view.
     */
    public SourceAppointMsgBinderBinding(
            LinearLayout rootLayout,
            View dividerView) {
        // The constructor stores the views as given, with no null check; only inflate guarantees
        // both were found.
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static SourceAppointMsgBinderBinding inflate(
            LayoutInflater layoutInflater) {
        // A null parent is safe here only because attachToParent is false, so addView is never
        // reached.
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
    public static SourceAppointMsgBinderBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it, but attaching
        // is left to the explicit addView below.
        final View rootView = layoutInflater.inflate(
                R.layout.source_appoint_msg_binder,
                parent,
                false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id always holds the id of the lookup in progress, so after a break it identifies the
        // view that was missing.
        int id;
        missingId:
        {
            // Each step sets id, looks up the child and breaks out of the labelled block on null.
            // For example, if this view exists but the next one does not, the break comes at the
            // second check and the message names the second id.
            id = 2131361978;
            final LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = 2131362088;
            final TextView cancelOrderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderTextView == null) {
                break missingId;
            }

            id = 2131362091;
            final TextView confirmOrderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmOrderTextView == null) {
                break missingId;
            }

            id = 2131362310;
            final TextView consultMethodTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (consultMethodTextView == null) {
                break missingId;
            }

            id = 2131362386;
            // If a view with this id exists but has another type, the cast throws
            // ClassCastException instead of taking the null break.
            final ShapedImageView doctorAvatarShapedImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (doctorAvatarShapedImageView == null) {
                break missingId;
            }

            id = 2131362447;
            // The divider is taken as a plain View with no cast, so any view type with this id
            // passes.
            final View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131362631;
            final TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = 2131362949;
            final TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = 2131363020;
            final TextView txtRevokeMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRevokeMessageTextView == null) {
                break missingId;
            }

            id = 2131363026;
            final TextView txtWhoRevokeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWhoRevokeTextView == null) {
                break missingId;
            }

            // The eight other views act only as presence checks. The cast requires the layout's
            // top element to be a LinearLayout.
            return new SourceAppointMsgBinderBinding(
                    (LinearLayout) rootView,
                    dividerView);
        }
        // This line is reached only through a break; getResourceName turns the numeric id into a
        // readable name for the message.
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
