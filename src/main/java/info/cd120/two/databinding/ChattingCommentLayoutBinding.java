/*
 * Inflates a LinearLayout-rooted layout and checks in order that it contains five children: an
 * EditText, a TextView, a RecyclerView, a StarView and another TextView. The root is wrapped only
 * when all five exist. The binding keeps only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.StarView;

public final class ChattingCommentLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    public ChattingCommentLayoutBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static ChattingCommentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflation is detached. The view is added to viewGroup only when z is true, which needs a
     * non-null viewGroup.
     */
    public static ChattingCommentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558537, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being checked, so the exception names the first absent child. If
        // the RecyclerView is missing, for example, i is 2131362808 and the StarView and last
        // TextView are never looked up.
        int i = 2131362358;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362358);
        if (editText != null) {
            i = 2131362376;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362376);
            if (textView != null) {
                i = 2131362808;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362808);
                if (recyclerView != null) {
                    i = 2131362908;
                    // The StarView type comes from info.cd120.view; the cast fails if the layout
                    // puts a different view type under this id.
                    StarView starView = (StarView) ViewBindings.findChildViewById(inflate, 2131362908);
                    if (starView != null) {
                        i = 2131362939;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362939);
                        if (textView2 != null) {
                            return new ChattingCommentLayoutBinding((LinearLayout) inflate);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName gives the id's resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
