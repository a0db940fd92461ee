package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.google.android.material.appbar.AppBarLayout;

import info.cd120.two.base.view.TabLayout;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.view.ShadowLayout;

/**
 * Abstract binding for the doctor screen with a DoctorVm, covering the app bar, header, tabs and
 * pager views.
 */
public abstract class RegLibActivityDoctorBinding extends ViewDataBinding {
    public DoctorVm vm;
    public final AppBarLayout appBarLayout;
    public final ImageView backImage;
    public final ShadowLayout shadowLayout;
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final ShapedImageView avatarImage;
    public final LinearLayout infoLayout;
    public final TabLayout tabLayout;
    public final TextView nameText;
    public final FrameLayout contentFrame;
    public final TextView levelText;
    public final TextView titleText;
    public final TextView introText;
    public final TextView feeText;
    public final TextView scheduleText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView tagText;
    public final ViewPager viewPager;

    public RegLibActivityDoctorBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, ImageView backImage, ShadowLayout shadowLayout, View divider, ConstraintLayout headerLayout, ShapedImageView avatarImage, LinearLayout infoLayout, TabLayout tabLayout, TextView nameText, FrameLayout contentFrame, TextView levelText, TextView titleText, TextView introText, TextView feeText, TextView scheduleText, TextView addressText, TextView phoneText, TextView tagText, ViewPager viewPager) {
        // The last super argument is the number of observed local fields, two here.
        super(bindingComponent, root, 2);
        this.appBarLayout = appBarLayout;
        this.backImage = backImage;
        this.shadowLayout = shadowLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.contentFrame = contentFrame;
        this.levelText = levelText;
        this.titleText = titleText;
        this.introText = introText;
        this.feeText = feeText;
        this.scheduleText = scheduleText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.tagText = tagText;
        this.viewPager = viewPager;
    }

    public static RegLibActivityDoctorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The layout id is fixed. The cast fails unless that layout produces a binding of this
        // type.
        return (RegLibActivityDoctorBinding) g0(inflater, 2131558753, parent, attachToParent, null);
    }

    public static RegLibActivityDoctorBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Same as the three-argument form with no parent and no attach.
        return (RegLibActivityDoctorBinding) g0(inflater, 2131558753, null, false, null);
    }
}
