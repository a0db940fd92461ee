package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.cd120.two.R;

/**
 * A view binding for the "report_option_item" layout resource.
 */
public final class ReportOptionItemBinding implements ViewBinding {
    /** The root text view. */
    public final TextView rootTextView;

    /**
     * Constructor.
     *
     * @param rootTextView The root text view.
     */
    public ReportOptionItemBinding(
            TextView rootTextView) {
        this.rootTextView = rootTextView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static ReportOptionItemBinding inflate(
            LayoutInflater layoutInflater) {
        // No parent and nothing attached.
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
    public static ReportOptionItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout root is the TextView itself; no child views are looked up.
        final View rootView = layoutInflater.inflate(
                R.layout.report_option_item,
                parent,
                false);

        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // A null root fails with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the root of report_option_item to be a TextView.
        return new ReportOptionItemBinding((TextView) rootView);
    }

    @Override
    public View getRoot() {
        return rootTextView;
    }
}
