/*
 * Declares the data-binding base for a chat screen. It holds final references to the screen's
 * views and a ChatVm variable, while the subclass fills them in and applies the bindings.
 * Instances come from the static inflate methods, which call ViewDataBinding.inflateInternal with
 * a fixed layout resource and no binding component, then cast the result to this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.base.view.ExRecyclerView;
import info.cd120.two.base.view.ShadowLayout;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.view.ChattingFooter;

public abstract class ActivityChattingBinding extends ViewDataBinding {
    /**
     * The constructor never sets mVm; the subclass assigns it in setVariable, which also marks the
     * bindings dirty and requests a rebind, so writing this field directly would not refresh any
     * view.
     */
    public ChatVm mVm;
    public final ImageView backImageView;
    public final TextView connectingView;
    public final ImageView connectingImageView;
    public final ShadowLayout bottomShadowLayout;
    public final ShapedImageView imageView;
    public final TextView nameView;
    public final ChattingFooter footerView;
    public final TextView tipView;
    public final ExRecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView refreshView;
    public final ShadowLayout shadowLayout;
    public final TextView descriptionView;
    public final TextView titleView;

    public ActivityChattingBinding(DataBindingComponent component, View view, ImageView backImageView, TextView connectingView,
            ImageView connectingImageView, ShadowLayout bottomShadowLayout, ShapedImageView imageView, TextView nameView,
            ChattingFooter footerView, TextView tipView, ExRecyclerView recyclerView, ConstraintLayout contentLayout,
            SmartRefreshLayout refreshLayout, TextView refreshView, ShadowLayout shadowLayout, TextView descriptionView,
            TextView titleView) {
        // The third argument is the number of observable fields this binding tracks; the subclass
        // registers exactly two LiveData sources, under indexes 0 and 1.
        super(component, view, 2);
        this.backImageView = backImageView;
        this.connectingView = connectingView;
        this.connectingImageView = connectingImageView;
        this.bottomShadowLayout = bottomShadowLayout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.footerView = footerView;
        this.tipView = tipView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.refreshView = refreshView;
        this.shadowLayout = shadowLayout;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    /**
     * When z is true, the inflated root is attached to viewGroup, following the usual
     * LayoutInflater attach rule.
     */
    public static ActivityChattingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ActivityChattingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558445, viewGroup, z, null);
    }

    /**
     * Same layout with no parent and no attach, so the caller must add the root to a hierarchy
     * itself.
     */
    public static ActivityChattingBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityChattingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558445, null, false, null);
    }
}
