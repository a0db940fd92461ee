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
 * A view binding for the "pop_texu_apply" layout resource.
 */
public final class PopTexuApplyBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /** The first text view. */
    public final TextView firstTextView;

    /** The second text view. */
    public final TextView secondTextView;

    /** The third text view. */
    public final TextView thirdTextView;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param firstTextView The first text view.
     * @param secondTextView The second text view.
     * @param thirdTextView The third text view.
     */
    public PopTexuApplyBinding(
            LinearLayout rootLayout,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static PopTexuApplyBinding inflate(
            LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching.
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
    public static PopTexuApplyBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the check below, so
        // the root is never added twice.
        final View rootView = layoutInflater.inflate(
                R.layout.pop_texu_apply,
                parent,
                false);
        // A true attachToParent with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Updated before each c_2.z call so the message after a break names the view that returned
        // null; the three are checked in field order.
        int id;
        missingId:
        {
            id = 2131362031;
            final TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362041;
            final TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131362091;
            final TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a LinearLayout for
            // the cast.
            return new PopTexuApplyBinding(
                    (LinearLayout) rootView,
                    firstTextView,
                    secondTextView,
                    thirdTextView);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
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
