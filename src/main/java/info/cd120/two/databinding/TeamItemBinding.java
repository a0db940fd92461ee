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
 * A view binding for the "team_item" layout resource.
 */
public final class TeamItemBinding implements ViewBinding {
    /** The root view. */
    public final LinearLayout rootLayout;

    /**
     * Constructor.
     *
     * @param rootLayout The root view.
     */
    public TeamItemBinding(
            LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param layoutInflater The layout inflater.
     * @return A new instance of the layout.
     */
    public static TeamItemBinding inflate(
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
    public static TeamItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the flag below is the single place the root is
        // attached.
        final View rootView = layoutInflater.inflate(
                R.layout.team_item,
                parent,
                false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Holds the ID last passed to c_2.z, so after a break the message names the first absent
        // view.
        int id;
        missingId:
        {
            // Four views are required in this order; the avatar must be a ShapedImageView or the
            // cast throws.
            id = 2131362386;
            final ShapedImageView docAvatarShapedImageView = (ShapedImageView) ViewBindings.findChildViewById(rootView, id);
            if (docAvatarShapedImageView == null) {
                break missingId;
            }

            id = 2131362584;
            final TextView docLevelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (docLevelTextView == null) {
                break missingId;
            }

            id = 2131362631;
            final TextView docNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (docNameTextView == null) {
                break missingId;
            }

            id = 2131362680;
            final TextView teamNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamNameTextView == null) {
                break missingId;
            }

            // The root of team_item must be a LinearLayout.
            return new TeamItemBinding(
                    (LinearLayout) rootView);
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException with the resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
