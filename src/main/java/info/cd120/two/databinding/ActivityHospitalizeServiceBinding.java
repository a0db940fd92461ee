/*
 * Declares the data-binding holder for the hospitalize-service layout. Its fields point at that
 * layout's views, and mViewModel holds the HospitalizeServiceVm whose data the Impl subclass
 * writes into them. The inflate overloads go through ViewDataBinding.inflateInternal, which
 * returns the binding registered for the layout id. The constructor stores the views it is given,
 * then fills extra fields by id lookup and by aliasing.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.R;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;

public abstract class ActivityHospitalizeServiceBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final ImageView imageSecond;

  public final LinearLayout layoutFifth;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutFourth;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final FrameLayout frameContainer;

  public final TextView textEighth;

  public final TextView textFifth;

  public final TextView textFirst;

  public final TextView textFourth;

  public final TextView textNinth;

  public final TextView textSecond;

  public final TextView textSeventh;

  public final TextView textSixth;

  public final TextView textThird;

  public final RecyclerView recyclerList;

  public final RollPagerView rollBanner;

  public final RollPagerView rollPager;

  /**
   * Assign this only through the subclass's setVariable. A direct write sets no dirty bit and
   * requests no rebind, so the views would keep showing the old model.
   */
  public HospitalizeServiceVm mViewModel;

  /**
   * These fields are not constructor parameters. Five are found by findViewById on the root. The
   * other three reuse views already passed in, so each of them shares one view object with another
   * field.
   */
  public final android.widget.FrameLayout flAsk;
  public final android.widget.LinearLayout layoutTop;
  public final android.widget.TextView tvHuahua;
  public final android.widget.FrameLayout znpz;
  public final android.widget.LinearLayout llNotice;
  public final com.jude.rollviewpager.RollPagerView topBanner;
  public final com.jude.rollviewpager.RollPagerView middleBanner;
  public final androidx.core.widget.NestedScrollView scrollContainer;

  public ActivityHospitalizeServiceBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutFirst, LinearLayout layoutSecond,
      FrameLayout frameContainer, TextView textFirst, TextView textSecond, ImageView imageIcon,
      LinearLayout layoutThird, RollPagerView rollBanner, LinearLayout layoutFourth,
      RecyclerView recyclerList, LinearLayout layoutFifth, TextView textThird,
      RollPagerView rollPager, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView textSeventh, TextView textEighth, TextView textNinth, ImageView imageSecond) {
    // The 3 is the number of observable slots ViewDataBinding keeps. The subclass registers its
    // three LiveData fields in slots 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.frameContainer = frameContainer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageIcon = imageIcon;
    this.layoutThird = layoutThird;
    this.rollBanner = rollBanner;
    this.layoutFourth = layoutFourth;
    this.recyclerList = recyclerList;
    this.layoutFifth = layoutFifth;
    this.textThird = textThird;
    this.rollPager = rollPager;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.imageSecond = imageSecond;
    // findViewById returns null when the layout has no view with that id, so these fields may be
    // null, and nothing here checks them.
    this.flAsk = _root.findViewById(info.cd120.two.R.id.flAsk);
    this.layoutTop = _root.findViewById(info.cd120.two.R.id.layoutTop);
    this.tvHuahua = _root.findViewById(info.cd120.two.R.id.tvHuahua);
    this.znpz = _root.findViewById(info.cd120.two.R.id.znpz);
    // Aliases, not new lookups: llNotice is the same view as layoutThird, topBanner the same as
    // rollBanner, and middleBanner the same as rollPager.
    this.llNotice = layoutThird;
    this.topBanner = rollBanner;
    this.middleBanner = rollPager;
    this.scrollContainer = _root.findViewById(info.cd120.two.R.id.scroll_container);
  }

  /**
   * No parent and no attachment. The null last argument means no DataBindingComponent is supplied.
   */
  public static ActivityHospitalizeServiceBinding inflate(LayoutInflater inflater) {
    return (ActivityHospitalizeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospitalize_service, null, false, null);
  }

  /**
   * When attachToParent is true, the inflated layout is added to parent. The result is cast to
   * this type.
   */
  public static ActivityHospitalizeServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (ActivityHospitalizeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hospitalize_service, parent, attachToParent, null);
  }
}
