/*
 * Declares the data-binding holder for the internet-his layout. The constructor stores fifteen
 * views handed in by the Impl subclass. mViewModel holds the InternetHisVm that the subclass reads
 * when binding. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with this layout id and cast the result.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.R;
import info.cd120.two.base.view.ShadowLayout;
import info.cd120.two.base.view.WrapViewPager;
import info.cd120.two.ui.online.vm.InternetHisVm;
import info.cd120.two.view.BannerHintView;

public abstract class ActivityInternetHisBinding extends ViewDataBinding {
  public final ImageView imageHeader;

  public final ConstraintLayout layoutMain;

  public final ShapedImageView imageAvatar;

  public final TextView textFirst;

  public final TextView textFourth;

  public final TextView textSecond;

  public final TextView textThird;

  public final View dividerView;

  public final BannerHintView hintView;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final RollPagerView rollBanner;

  public final FrameLayout frameContainer;

  public final WrapViewPager viewPager;

  public final ShadowLayout shadowLayout;

  /**
   * Assign this through the subclass's setVariable. A direct write sets no dirty bit and requests
   * no rebind.
   */
  public InternetHisVm mViewModel;

  public ActivityInternetHisBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ImageView imageHeader, RollPagerView rollBanner, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, BannerHintView hintView, TextView textFirst,
      TextView textSecond, TextView textThird, ConstraintLayout layoutMain, ShapedImageView imageAvatar,
      TextView textFourth, WrapViewPager viewPager, ShadowLayout shadowLayout,
      FrameLayout frameContainer, View dividerView) {
    // One observable slot, matching the single LiveData the subclass watches.
    super(_bindingComponent, _root, 1);
    this.imageHeader = imageHeader;
    this.rollBanner = rollBanner;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.hintView = hintView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.layoutMain = layoutMain;
    this.imageAvatar = imageAvatar;
    this.textFourth = textFourth;
    this.viewPager = viewPager;
    this.shadowLayout = shadowLayout;
    this.frameContainer = frameContainer;
    this.dividerView = dividerView;
  }

  /**
   * No parent and no attachment, and no DataBindingComponent is supplied.
   */
  public static ActivityInternetHisBinding inflate(LayoutInflater inflater) {
    return (ActivityInternetHisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_internet_his, null, false, null);
  }

  /**
   * inflateInternal returns the binding registered for this layout id, and that result is cast to
   * this type.
   */
  public static ActivityInternetHisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (ActivityInternetHisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_internet_his, parent, attachToParent, null);
  }
}
