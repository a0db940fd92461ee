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
 * A view binding for the "queue_query_item" layout resource.
 */
public final class QueueQueryItemBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     */
    public QueueQueryItemBinding(
            LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static QueueQueryItemBinding inflate(
            LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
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
    public static QueueQueryItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params without adding it;
        // addView below does the adding.
        final View rootView = layoutInflater.inflate(
                R.layout.queue_query_item,
                parent,
                false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Tracks the ID being checked; a break leaves it on the first view that came back null.
        int id;
        missingId:
        {
            // All seven text views must be present and are checked in this order; the first absent
            // one aborts inflation.
            id = 2131361902;
            final TextView clientNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clientNameTextView == null) {
                break missingId;
            }

            id = 2131362084;
            final TextView doctorNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doctorNameTextView == null) {
                break missingId;
            }

            id = 2131362091;
            final TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362112;
            final TextView hospitalNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hospitalNameTextView == null) {
                break missingId;
            }

            id = 2131362631;
            final TextView questionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTitleTextView == null) {
                break missingId;
            }

            id = 2131362665;
            final TextView sendTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendTimeTextView == null) {
                break missingId;
            }

            id = 2131362680;
            final TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // The root of queue_query_item must be a LinearLayout for this cast.
            return new QueueQueryItemBinding(
                    (LinearLayout) rootView);
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        // The error carries the resource name of the missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
