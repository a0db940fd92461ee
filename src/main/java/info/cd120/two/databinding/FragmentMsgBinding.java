/*
 * Declares the abstract data-binding class whose constructor takes ten views of one layout from
 * its concrete subclass and keeps them in typed fields. Six more fields are set in the
 * constructor. refresh and rv alias refreshLayout and recyclerView, while empty, header,
 * medicalRed and noticeRed are looked up by id under the root view. Both inflate methods hand the
 * same numeric layout id to inflateInternal and cast the result to this type. The 0 passed to the
 * super constructor means no observable fields are tracked.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout backgroundLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ShapedImageView avatarImage;

    @NonNull
    public final ShapedImageView badgeImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;


    /**
     * These fields give a second set of names. Four of them come from findViewById and are null if
     * the root's subtree has no view with that id.
     */
    public final android.widget.TextView empty;
    public final android.widget.LinearLayout header;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView medicalRed;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView noticeRed;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    public final androidx.recyclerview.widget.RecyclerView rv;

    public FragmentMsgBinding(DataBindingComponent component, View root, @NonNull TextView titleView, @NonNull FrameLayout backgroundLayout, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull TextView subtitleView, @NonNull ShapedImageView avatarImage, @NonNull ShapedImageView badgeImage, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        super(component, root,  0 );
        this.titleView = titleView;
        this.backgroundLayout = backgroundLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.subtitleView = subtitleView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // findViewById searches the whole subtree under root, so nested views are found too; the
        // lookup runs once here, not on each access.
        this.empty = root.findViewById(info.cd120.two.R.id.empty);
        this.header = root.findViewById(info.cd120.two.R.id.header);
        this.medicalRed = root.findViewById(info.cd120.two.R.id.medicalRed);
        this.noticeRed = root.findViewById(info.cd120.two.R.id.noticeRed);
        // refresh and rv are the same objects as refreshLayout and recyclerView, so a change made
        // through either name affects one view.
        this.refresh = refreshLayout;
        this.rv = recyclerView;
    }


    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The layout id, container and attach flag go to inflateInternal, which builds the
        // concrete binding for that layout.
        return (FragmentMsgBinding) inflateInternal(inflater, 2131558586, container, attachToParent, null);
    }


    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, like inflate(inflater, null, false).
        return (FragmentMsgBinding) inflateInternal(inflater, 2131558586, null, false, null);
    }

}
