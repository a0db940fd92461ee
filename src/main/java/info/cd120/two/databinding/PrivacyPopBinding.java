package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * A view binding for the "privacy_pop" layout resource.
 */
public final class PrivacyPopBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /** The first text view. */
    public final TextView firstTextView;

    /** The second text view. */
    public final TextView secondTextView;

    /** The content web view. */
    public final WebView contentWebView;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param firstTextView The first text view.
     * @param secondTextView The second text view.
     * @param contentWebView The content web view.
     */
    public PrivacyPopBinding(
            LinearLayout rootLayout,
            TextView firstTextView,
            TextView secondTextView,
            WebView contentWebView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.contentWebView = contentWebView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static PrivacyPopBinding inflate(
            LayoutInflater layoutInflater) {
        // No parent and no attaching; the root gets no layout params from a container.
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
    public static PrivacyPopBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here; the flag below decides attaching, so the view is added at
        // most once.
        final View rootView = layoutInflater.inflate(
                R.layout.privacy_pop,
                parent,
                false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Records the ID under check so the error after a break names the first absent view; the
        // text views are checked before the WebView.
        int id;
        missingId:
        {
            id = 2131361882;
            final TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362108;
            final TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131363296;
            // The view under this ID must be a WebView, or the cast throws ClassCastException
            // before the null check.
            final WebView contentWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (contentWebView == null) {
                break missingId;
            }

            // The root of privacy_pop must be a LinearLayout.
            return new PrivacyPopBinding(
                    (LinearLayout) rootView,
                    firstTextView,
                    secondTextView,
                    contentWebView);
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
