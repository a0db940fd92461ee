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
 * A view binding for the "quote_msg_pop" layout resource.
 */
public final class QuoteMsgPopBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /** The first avatar image view. */
    public final ShapedImageView firstAvatarImageView;

    /** The first text view. */
    public final TextView firstTextView;

    /** The second avatar image view. */
    public final ShapedImageView secondAvatarImageView;

    /** The second text view. */
    public final TextView secondTextView;

    /** The third avatar image view. */
    public final ShapedImageView thirdAvatarImageView;

    /** The third text view. */
    public final TextView thirdTextView;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param firstAvatarImageView The first avatar image view.
     * @param firstTextView The first text view.
     * @param secondAvatarImageView The second avatar image view.
     * @param secondTextView The second text view.
     * @param thirdAvatarImageView The third avatar image view.
     * @param thirdTextView The third text view.
     */
    public QuoteMsgPopBinding(
            LinearLayout rootLayout,
            ShapedImageView firstAvatarImageView,
            TextView firstTextView,
            ShapedImageView secondAvatarImageView,
            TextView secondTextView,
            ShapedImageView thirdAvatarImageView,
            TextView thirdTextView) {
        // Three ShapedImageView and three TextView arguments alternate; swapping two of the same
        // type compiles but binds the wrong views, so keep this order matched to the call in
        // inflate.
        this.rootLayout = rootLayout;
        this.firstAvatarImageView = firstAvatarImageView;
        this.firstTextView = firstTextView;
        this.secondAvatarImageView = secondAvatarImageView;
        this.secondTextView = secondTextView;
        this.thirdAvatarImageView = thirdAvatarImageView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static QuoteMsgPopBinding inflate(
            LayoutInflater layoutInflater) {
        // No parent, nothing attached, no layout params from a container.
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
    public static QuoteMsgPopBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false; the check below attaches, so the root is added once at most.
        final View rootView = layoutInflater.inflate(
                R.layout.quote_msg_pop,
                parent,
                false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Holds the ID under check so the message after a break names the first view that was not
        // found.
        int id;
        missingId:
        {
            id = 2131362031;
            // Each avatar ID must resolve to a ShapedImageView; a different non-null type fails
            // the cast before the null check is reached.
            final ShapedImageView firstAvatarImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstAvatarImageView == null) {
                break missingId;
            }

            id = 2131362073;
            final TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362386;
            final ShapedImageView secondAvatarImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondAvatarImageView == null) {
                break missingId;
            }

            id = 2131362631;
            final TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131362714;
            final ShapedImageView thirdAvatarImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatarImageView == null) {
                break missingId;
            }

            id = 2131363050;
            final TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // All six views were found; the root of quote_msg_pop must be a LinearLayout.
            return new QuoteMsgPopBinding(
                    (LinearLayout) rootView,
                    firstAvatarImageView,
                    firstTextView,
                    secondAvatarImageView,
                    secondTextView,
                    thirdAvatarImageView,
                    thirdTextView);
        }
        // getResourceName throws Resources.NotFoundException if id is not a defined resource.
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
