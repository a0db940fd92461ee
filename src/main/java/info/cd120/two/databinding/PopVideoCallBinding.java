package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * A view binding for the "pop_video_call" layout resource.
 */
public final class PopVideoCallBinding implements ViewBinding {
    /** The root view. */
    public final ConstraintLayout rootLayout;

    /** The first group. */
    public final Group firstGroup;

    /** The first image view. */
    public final ImageView firstImageView;

    /** The second image view. */
    public final ImageView secondImageView;

    /** The first video view. */
    public final NERtcVideoView firstVideoView;

    /** The third image view. */
    public final ImageView thirdImageView;

    /** The first text view. */
    public final TextView firstTextView;

    /** The avatar image view. */
    public final ShapedImageView avatarImageView;

    /** The second text view. */
    public final TextView secondTextView;

    /** The second video view. */
    public final NERtcVideoView secondVideoView;

    /** The second group. */
    public final Group secondGroup;

    /** The fourth image view. */
    public final ImageView fourthImageView;

    /** The fifth image view. */
    public final ImageView fifthImageView;

    /** The sixth image view. */
    public final ImageView sixthImageView;

    /** The seventh image view. */
    public final ImageView seventhImageView;

    /** The eighth image view. */
    public final ImageView eighthImageView;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     * @param firstGroup The first group.
     * @param firstImageView The first image view.
     * @param secondImageView The second image view.
     * @param firstVideoView The first video view.
     * @param thirdImageView The third image view.
     * @param firstTextView The first text view.
     * @param avatarImageView The avatar image view.
     * @param secondTextView The second text view.
     * @param secondVideoView The second video view.
     * @param secondGroup The second group.
     * @param fourthImageView The fourth image view.
     * @param fifthImageView The fifth image view.
     * @param sixthImageView The sixth image view.
     * @param seventhImageView The seventh image view.
     * @param eighthImageView The eighth image view.
     */
    public PopVideoCallBinding(
            ConstraintLayout rootLayout,
            Group firstGroup,
            ImageView firstImageView,
            ImageView secondImageView,
            NERtcVideoView firstVideoView,
            ImageView thirdImageView,
            TextView firstTextView,
            ShapedImageView avatarImageView,
            TextView secondTextView,
            NERtcVideoView secondVideoView,
            Group secondGroup,
            ImageView fourthImageView,
            ImageView fifthImageView,
            ImageView sixthImageView,
            ImageView seventhImageView,
            ImageView eighthImageView) {
        // Arguments are positional and many share a type, so swapping two ImageView or
        // NERtcVideoView arguments still compiles but binds the wrong views; keep this order
        // matched to the call in inflate.
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstVideoView = firstVideoView;
        this.thirdImageView = thirdImageView;
        this.firstTextView = firstTextView;
        this.avatarImageView = avatarImageView;
        this.secondTextView = secondTextView;
        this.secondVideoView = secondVideoView;
        this.secondGroup = secondGroup;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static PopVideoCallBinding inflate(
            LayoutInflater layoutInflater) {
        // Convenience form: no parent, nothing attached, and the root gets no layout params from a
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
    public static PopVideoCallBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot is false so the explicit
        // addView below is the only attach.
        final View rootView = layoutInflater.inflate(
                R.layout.pop_video_call,
                parent,
                false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Holds the ID last handed to c_2.z; a break leaves it on the first view that came back
        // null, and the message below is built from it.
        int id;
        missingId:
        {
            // All fifteen child views are required and are checked in this order; only the first
            // absent one is reported.
            id = 2131361907;
            // A null result casts without error; only a non-null view of the wrong type throws
            // here.
            final Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = 2131361908;
            final ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = 2131361909;
            final ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = 2131361926;
            // A view of another type under this ID makes the cast throw ClassCastException rather
            // than the missing-view error, since the cast runs before the null check.
            final NERtcVideoView firstVideoView = (NERtcVideoView) ViewBindings.findChildViewById(rootView, id);
            if (firstVideoView == null) {
                break missingId;
            }

            id = 2131362323;
            final ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = 2131362330;
            final TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362386;
            // The view under this ID must be a ShapedImageView; a plain ImageView fails the cast.
            final ShapedImageView avatarImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = 2131362631;
            final TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131362874;
            // Like the first video view, this one must be declared as an NERtcVideoView in the
            // layout.
            final NERtcVideoView secondVideoView = (NERtcVideoView) ViewBindings.findChildViewById(rootView, id);
            if (secondVideoView == null) {
                break missingId;
            }

            id = 2131363262;
            final Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = 2131363263;
            final ImageView fourthImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            id = 2131363264;
            final ImageView fifthImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fifthImageView == null) {
                break missingId;
            }

            id = 2131363265;
            final ImageView sixthImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sixthImageView == null) {
                break missingId;
            }

            id = 2131363266;
            final ImageView seventhImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seventhImageView == null) {
                break missingId;
            }

            id = 2131363267;
            final ImageView eighthImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (eighthImageView == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root of pop_video_call must be a
            // ConstraintLayout.
            return new PopVideoCallBinding(
                    (ConstraintLayout) rootView,
                    firstGroup,
                    firstImageView,
                    secondImageView,
                    firstVideoView,
                    thirdImageView,
                    firstTextView,
                    avatarImageView,
                    secondTextView,
                    secondVideoView,
                    secondGroup,
                    fourthImageView,
                    fifthImageView,
                    sixthImageView,
                    seventhImageView,
                    eighthImageView);
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null field.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the same root that inflate produced and passed to the constructor.
        return rootLayout;
    }
}
