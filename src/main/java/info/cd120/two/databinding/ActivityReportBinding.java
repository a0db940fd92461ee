/*
 * Typed view references for an inflated layout rooted at a FrameLayout. inflate creates the view
 * unattached, adds it to the container only when attachToParent is set, then looks up three
 * children in order. The first null lookup ends the chain, and the id held in i becomes the
 * NullPointerException message through its resource name. getRoot returns the FrameLayout given to
 * the constructor.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RecyclerView reportList;

    public ActivityReportBinding(FrameLayout rootLayout, TextView titleText, LinearLayout contentLayout, RecyclerView reportList) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.reportList = reportList;
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * container must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(2131558471, container, false);
        if (attachToParent) container.addView(view);
        // i is set before each lookup. If, say, the LinearLayout lookup fails, i is the second id
        // and the message names that view.
        int i = 2131361944;
        TextView _titleText = (TextView) ViewBindings.findChildViewById(view, 2131361944);
        if (_titleText != null) {
            i = 2131362470;
            LinearLayout _contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362470);
            if (_contentLayout != null) {
                i = 2131362796;
                RecyclerView _reportList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362796);
                // The root is cast to FrameLayout without a check, so a root of another type
                // throws ClassCastException here.
                if (_reportList != null)
                    return new ActivityReportBinding((FrameLayout) view, _titleText, _contentLayout, _reportList);
            }
        }
        String __id = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(__id));
    }
}
