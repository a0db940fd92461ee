/*
 * Holds typed references to the views of an inflated layout whose root is a LinearLayout. inflate
 * always inflates unattached and adds the view to the container itself only when attachToParent is
 * set. It then looks up five children in a fixed order. The first lookup that returns null ends
 * the chain, and its id is turned into a resource name for the NullPointerException message.
 * getRoot returns the root given to the constructor.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecentlyBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final ImageView iconImage;
    public final TextView secondText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerList;

    public ActivityRecentlyBinding(LinearLayout rootLayout, TextView firstText, ImageView iconImage, TextView secondText, SmartRefreshLayout refreshLayout, RecyclerView recyclerList) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.secondText = secondText;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied to the
     * root.
     */
    public static ActivityRecentlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityRecentlyBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(2131558469, container, false);
        // Adding the view here, rather than passing true to inflate, keeps view as the inflated
        // root instead of the container. container must be non-null when attachToParent is true.
        if (attachToParent) container.addView(view);
        // i is set to each id just before its lookup, so after any failure it names the missing
        // view. For example, if the ImageView is absent, i holds the second id when control
        // reaches the throw.
        int i = 2131362143;
        TextView _firstText = (TextView) ViewBindings.findChildViewById(view, 2131362143);
        if (_firstText != null) {
            i = 2131362397;
            ImageView _iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362397);
            if (_iconImage != null) {
                i = 2131362557;
                TextView _secondText = (TextView) ViewBindings.findChildViewById(view, 2131362557);
                if (_secondText != null) {
                    i = 2131362760;
                    SmartRefreshLayout _refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362760);
                    if (_refreshLayout != null) {
                        i = 2131362796;
                        RecyclerView _recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362796);
                        if (_recyclerList != null)
                            return new ActivityRecentlyBinding((LinearLayout) view, _firstText, _iconImage, _secondText, _refreshLayout, _recyclerList);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified name, only to make the
        // error message readable.
        String __id = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(__id));
    }
}
