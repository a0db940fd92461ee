/*
 * Binds an inflated layout, whose root is a SmartRefreshLayout, to its title text and its list.
 * inflate inflates the layout, adds it to a parent only when asked, and then looks up each
 * required child by id. A missing child ends in a NullPointerException naming that id, so no
 * partly filled binding is ever returned.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class RegLibActivityAllCommentBinding implements ViewBinding {
    /**
     * Same object as refreshLayout, because inflate passes the root view for both parameters.
     */
    public final SmartRefreshLayout root;

    public final RecyclerView commentList;

    public final SmartRefreshLayout refreshLayout;

    public final TextView titleText;

    public RegLibActivityAllCommentBinding(SmartRefreshLayout root, TextView titleText,
            SmartRefreshLayout refreshLayout, RecyclerView commentList) {
        this.root = root;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.commentList = commentList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RegLibActivityAllCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since inflation itself never attaches
     * and addView runs afterwards only when asked.
     */
    public static RegLibActivityAllCommentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(2131558748, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        int id;
        // id always holds the last id looked up, so breaking out of this block lets the message
        // below name exactly the child that was missing.
        missingId: {
            id = 2131362143;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root itself must be a SmartRefreshLayout; any other root type fails here with a
            // ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = 2131362796;
            RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            return new RegLibActivityAllCommentBinding(refreshLayout, titleText,
                    refreshLayout, commentList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
