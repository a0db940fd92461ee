/*
 * Declares the data-binding base for the doctor profile layout, holding its app bar, header, tab
 * and ViewPager views plus a public DoctorVm field. The number of observable fields is passed in
 * by the subclass rather than fixed here. The constructor also looks up tvSpecTitle directly on
 * the root by its R.id constant, outside the constructor arguments. Both inflate overloads go
 * through inflateInternal with the same layout id.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import info.cd120.two.base.view.TabLayout;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.view.ShadowLayout;

public abstract class RegLibActivityDoctorBinding extends ViewDataBinding {
    /**
     * Not assigned in this class; it stays null until some other code sets it.
     */
    public DoctorVm mVm;
    public final AppBarLayout appbar;
    public final ImageView back;
    public final ShadowLayout barBg;
    public final View divider;
    public final ConstraintLayout infoRoot;
    public final ShapedImageView ivAvatar;
    public final LinearLayout llIntro;
    public final LinearLayout llOrgan;
    public final FlexboxLayout llStatistic;
    public final Space s1;
    public final TabLayout tablayout;
    public final TextView title;
    public final FrameLayout titleBar;
    public final TextView tvDept;
    public final TextView tvIntro;
    public final TextView tvName;
    public final TextView tvNotice;
    public final TextView tvOrgan;
    public final TextView tvProfession;
    public final TextView tvTitle;
    public final ViewPager vp;

    /**
     * Filled by findViewById rather than by a constructor argument, so it is null when the
     * inflated root contains no view with this id.
     */
    public final android.widget.TextView tvSpecTitle;

    public RegLibActivityDoctorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appbar, ImageView back, ShadowLayout barBg, View divider, ConstraintLayout infoRoot, ShapedImageView ivAvatar, LinearLayout llIntro, LinearLayout llOrgan, FlexboxLayout llStatistic, Space s1, TabLayout tablayout, TextView title, FrameLayout titleBar, TextView tvDept, TextView tvIntro, TextView tvName, TextView tvNotice, TextView tvOrgan, TextView tvProfession, TextView tvTitle, ViewPager vp) {
        // localFieldCount comes from the subclass and sizes the base class's tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.barBg = barBg;
        this.divider = divider;
        this.infoRoot = infoRoot;
        this.ivAvatar = ivAvatar;
        this.llIntro = llIntro;
        this.llOrgan = llOrgan;
        this.llStatistic = llStatistic;
        this.s1 = s1;
        this.tablayout = tablayout;
        this.title = title;
        this.titleBar = titleBar;
        this.tvDept = tvDept;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvOrgan = tvOrgan;
        this.tvProfession = tvProfession;
        this.tvTitle = tvTitle;
        this.vp = vp;
        // findViewById searches root and all of its descendants and returns the first match, or
        // null if there is none.
        this.tvSpecTitle = root.findViewById(info.cd120.two.registration.R.id.tv_spec_title);
    }

    public static RegLibActivityDoctorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal picks the concrete binding for this layout id, and attachToParent is
        // passed through unchanged.
        return (RegLibActivityDoctorBinding) inflateInternal(inflater, 2131558753, parent, attachToParent, null);
    }

    public static RegLibActivityDoctorBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return (RegLibActivityDoctorBinding) inflateInternal(inflater, 2131558753, null, false, null);
    }
}
