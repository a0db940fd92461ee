/*
 * Declares the view holders of a large data-bound layout together with the MainVm bound to it. The
 * concrete subclass collects the views into an array and passes them to the constructor. The
 * constructor stores them and also looks up a second set of views by id from the root. Both static
 * inflate methods delegate to ViewDataBinding.inflateInternal with the layout id, which returns
 * the binding object created for that layout. Two fields are aliases: appbarLayout refers to the
 * same view as appBar, and tvNavAddress to the same view as tvAddress.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.view.NestedScrollView2;
import info.cd120.two.base.view.ScaleTextTabLayout;
import info.cd120.two.base.view.WrapViewPager;
import info.cd120.two.ui.home.vm.MainVm;
import info.cd120.two.view.BannerHintView;
import info.cd120.two.view.MainDragContainer;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * The bound view model. The subclass writes it through setVariable, which also marks the
   * bindings dirty and schedules a rebind, so assigning the field directly does not refresh any
   * view.
   */
  public MainVm vm;

  public final AppBarLayout appBar;

  public final MainDragContainer dragContainer;

  public final FrameLayout frameLayout;

  public final TextView findDoctorEt;

  public final TextView hintText;

  public final ImageView scanCodeIv;

  public final ImageView addPatientIv;

  public final ImageView ivRegister;

  public final LinearLayout layCard;

  public final LinearLayout cardLayout;

  public final RollPagerView rvBanner;

  public final BannerHintView cardHintBanner;

  public final WrapViewPager vpCard;

  public final TextView btnAddCard;

  public final RollPagerView rvBannerService;

  public final Group layCardsEmpty;

  public final Group layCards;

  public final Group layNoCards;

  public final Group layCardsError;

  public final TextView btnAddCardError;

  public final LinearLayout appointmentCard;

  public final Space viewDragCenter;

  public final RecyclerView iconRecyclerview;

  public final RecyclerView recyclerviewService;

  public final NestedScrollView2 scrollView;

  public final BannerHintView hintBanner;

  public final WrapViewPager bannerPager;

  public final TextView labelText;

  public final ScaleTextTabLayout tabLayout;

  public final TextView tvAddress;

  public final TextView captionText;

  public final WrapViewPager viewPager;

  public final com.google.android.material.appbar.AppBarLayout appbarLayout;
  /**
   * The fields from here down are filled by findViewById on the root in the constructor, except
   * appbarLayout and tvNavAddress. Each is null when the inflated layout contains no view with the
   * matching id.
   */
  public final android.widget.ImageView arrowIcon;
  public final android.widget.FrameLayout flMall;
  public final android.widget.TextView footerText;
  public final android.widget.ImageView ivLogo;
  public final android.widget.ImageView ivTop;
  public final com.jude.rollviewpager.RollPagerView mallBanner;
  public final info.cd120.two.view.BannerHintView mallGridHintView;
  public final com.jude.rollviewpager.RollPagerView middleBanner;
  public final androidx.constraintlayout.widget.Group moduleArticle;
  public final androidx.constraintlayout.widget.Group moduleFyyl;
  public final androidx.constraintlayout.widget.Group moduleMallMenu;
  public final androidx.constraintlayout.widget.Group moduleTsyl;
  public final android.widget.TextView moreText;
  public final android.widget.Space placeholder;
  public final androidx.recyclerview.widget.RecyclerView rvTop;
  public final info.cd120.two.view.BannerHintView secondHintBanner;
  public final info.cd120.two.base.view.WrapViewPager secondViewPager;
  public final androidx.recyclerview.widget.RecyclerView shortcutList;
  public final info.cd120.two.view.BannerHintView specHintView;
  public final android.widget.TextView subtitleText;
  public final info.cd120.two.base.view.WrapViewPager thirdViewPager;
  public final android.widget.TextView titleText;
  public final android.widget.TextView tvSearch;
  public final androidx.viewpager.widget.ViewPager vp;
  public final TextView tvNavAddress;

  /**
   * Receives views the subclass has already collected. The argument order must match the order in
   * which the subclass passes its array entries. Many parameters share a type, so a swap would
   * still compile and silently bind the wrong view.
   */
  public FragmentMainBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, MainDragContainer dragContainer, FrameLayout frameLayout, TextView findDoctorEt, TextView hintText, ImageView scanCodeIv, ImageView addPatientIv, ImageView ivRegister, LinearLayout layCard, LinearLayout cardLayout, RollPagerView rvBanner, BannerHintView cardHintBanner, WrapViewPager vpCard, TextView btnAddCard, RollPagerView rvBannerService, Group layCardsEmpty, Group layCards, Group layNoCards, Group layCardsError, TextView btnAddCardError, LinearLayout appointmentCard, Space viewDragCenter, RecyclerView iconRecyclerview, RecyclerView recyclerviewService, NestedScrollView2 scrollView, BannerHintView hintBanner, WrapViewPager bannerPager, TextView labelText, ScaleTextTabLayout tabLayout, TextView tvAddress, TextView captionText, WrapViewPager viewPager) {
    // The 4 reserves four observable slots in ViewDataBinding; the subclass uses local ids 0 to 3
    // for its LiveData registrations.
    super(bindingComponent, root, 4);
    this.appBar = appBar;
    this.dragContainer = dragContainer;
    this.frameLayout = frameLayout;
    this.findDoctorEt = findDoctorEt;
    this.hintText = hintText;
    this.scanCodeIv = scanCodeIv;
    this.addPatientIv = addPatientIv;
    this.ivRegister = ivRegister;
    this.layCard = layCard;
    this.cardLayout = cardLayout;
    this.rvBanner = rvBanner;
    this.cardHintBanner = cardHintBanner;
    this.vpCard = vpCard;
    this.btnAddCard = btnAddCard;
    this.rvBannerService = rvBannerService;
    this.layCardsEmpty = layCardsEmpty;
    this.layCards = layCards;
    this.layNoCards = layNoCards;
    this.layCardsError = layCardsError;
    this.btnAddCardError = btnAddCardError;
    this.appointmentCard = appointmentCard;
    this.viewDragCenter = viewDragCenter;
    this.iconRecyclerview = iconRecyclerview;
    this.recyclerviewService = recyclerviewService;
    this.scrollView = scrollView;
    this.hintBanner = hintBanner;
    this.bannerPager = bannerPager;
    this.labelText = labelText;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    // Assigned from the same argument as tvAddress, so text set through either field shows on the
    // same view.
    this.tvNavAddress = tvAddress;
    this.captionText = captionText;
    this.viewPager = viewPager;
    // Another alias: appbarLayout and appBar hold one and the same view.
    this.appbarLayout = appBar;
    // findViewById searches the whole view tree below root and returns the first match, or null
    // when none exists.
    this.arrowIcon = root.findViewById(info.cd120.two.R.id.arrowIcon);
    this.flMall = root.findViewById(info.cd120.two.R.id.flMall);
    this.footerText = root.findViewById(info.cd120.two.R.id.footerText);
    this.ivLogo = root.findViewById(info.cd120.two.R.id.ivLogo);
    this.ivTop = root.findViewById(info.cd120.two.R.id.ivTop);
    this.mallBanner = root.findViewById(info.cd120.two.R.id.mallBanner);
    this.mallGridHintView = root.findViewById(info.cd120.two.R.id.mallGridHintView);
    this.middleBanner = root.findViewById(info.cd120.two.R.id.middleBanner);
    this.moduleArticle = root.findViewById(info.cd120.two.R.id.moduleArticle);
    this.moduleFyyl = root.findViewById(info.cd120.two.R.id.moduleFyyl);
    this.moduleMallMenu = root.findViewById(info.cd120.two.R.id.moduleMallMenu);
    this.moduleTsyl = root.findViewById(info.cd120.two.R.id.moduleTsyl);
    this.moreText = root.findViewById(info.cd120.two.R.id.moreText);
    this.placeholder = root.findViewById(info.cd120.two.R.id.placeholder);
    this.rvTop = root.findViewById(info.cd120.two.R.id.rvTop);
    this.secondHintBanner = root.findViewById(info.cd120.two.R.id.secondHintBanner);
    this.secondViewPager = root.findViewById(info.cd120.two.R.id.secondViewPager);
    this.shortcutList = root.findViewById(info.cd120.two.R.id.shortcutList);
    this.specHintView = root.findViewById(info.cd120.two.R.id.specHintView);
    this.subtitleText = root.findViewById(info.cd120.two.R.id.subtitleText);
    this.thirdViewPager = root.findViewById(info.cd120.two.R.id.thirdViewPager);
    this.titleText = root.findViewById(info.cd120.two.R.id.titleText);
    this.tvSearch = root.findViewById(info.cd120.two.R.id.tvSearch);
    this.vp = root.findViewById(info.cd120.two.R.id.vp);
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, 2131558583, null, false, null);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed straight through, so the inflater attaches the root itself. The
    // view-binding classes in this package instead call addView on their own.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, 2131558583, parent, attachToParent, null);
  }
}
