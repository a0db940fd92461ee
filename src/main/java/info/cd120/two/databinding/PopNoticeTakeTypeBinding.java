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
 * A view binding for the "pop_notice_take_type" layout resource.
 */
public final class PopNoticeTakeTypeBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /** The first text view. */
    public final TextView firstTextView;

    /** The second text view. */
    public final TextView secondTextView;

    public final android.widget.TextView b;
    public final android.widget.TextView c;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param firstTextView The first text view.
     * @param secondTextView The second text view.
     */
    public PopNoticeTakeTypeBinding(
            LinearLayout rootLayout,
            TextView firstTextView,
            TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.b = firstTextView;
        this.c = secondTextView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static PopNoticeTakeTypeBinding inflate(
            LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached and the root gets no layout params from a
        // container.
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
    public static PopNoticeTakeTypeBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here even when attachToParent is true; attaching happens below,
        // so the view is added once.
        final View rootView = layoutInflater.inflate(
                R.layout.pop_notice_take_type,
                parent,
                false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Keeps the ID being checked so that, after a break, the error names the first absent
        // view.
        int id;
        missingId:
        {
            id = 2131361974;
            final TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362987;
            final TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws.
            return new PopNoticeTakeTypeBinding(
                    (LinearLayout) rootView,
                    firstTextView,
                    secondTextView);
        }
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
