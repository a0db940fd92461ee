/*
 * Inflates a LinearLayout-rooted layout and checks that its three required TextView children exist
 * before wrapping the root. The binding keeps only the root view.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ArcMsgBinderBinding implements ViewBinding {
    public final LinearLayout root;

    public ArcMsgBinderBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static ArcMsgBinderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Same attach rule as the other bindings: inflate detached, then add to viewGroup only when z
     * is true, which needs a non-null parent.
     */
    public static ArcMsgBinderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558478, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the id currently being looked up, so a failed lookup reports that first
        // missing view. For example, if the first TextView is found but the second is not, i is
        // 2131362091 when the exception is built.
        int i = 2131362073;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362073);
        if (textView != null) {
            i = 2131362091;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362091);
            if (textView2 != null) {
                i = 2131362666;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362666);
                if (textView3 != null) {
                    return new ArcMsgBinderBinding((LinearLayout) inflate);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
