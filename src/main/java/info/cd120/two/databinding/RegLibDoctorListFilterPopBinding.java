package info.cd120.two.databinding;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class RegLibDoctorListFilterPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only rootView is kept; the child views are checked in inflate but not stored here.
   */
  public RegLibDoctorListFilterPopBinding(@NonNull FrameLayout rootView,
      @NonNull View line1, @NonNull TextView myClear, @NonNull RecyclerView myList,
      @NonNull View line2, @NonNull TextView myOk, @NonNull RecyclerView myRecyclerView2,
      @NonNull LinearLayout myLl, @NonNull LinearLayout myLl2,
      @NonNull RecyclerView myRecyclerView, @NonNull View tranceView,
      @NonNull TabLayout myTabLay, @NonNull ViewPager myViewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibDoctorListFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibDoctorListFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still takes layout params from parent; attaching happens
    // only below, when attachToParent is set.
    View root = inflater.inflate(R.layout.reg_lib_doctor_list_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out with id still holding the failing value, so the order of these
    // checks decides which ID is reported when several are absent.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(root, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.my_clear;
      // The cast runs before the null check, so a view of another type throws ClassCastException
      // instead of being reported as missing.
      TextView myClear = (TextView) ViewBindings.findChildViewById(root, id);
      if (myClear == null) {
        break missingId;
      }

      id = R.id.my_list;
      RecyclerView myList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(root, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.my_ok;
      TextView myOk = (TextView) ViewBindings.findChildViewById(root, id);
      if (myOk == null) {
        break missingId;
      }

      id = R.id.my_recycler_view2;
      RecyclerView myRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (myRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.my_ll;
      LinearLayout myLl = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (myLl == null) {
        break missingId;
      }

      id = R.id.my_ll2;
      LinearLayout myLl2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (myLl2 == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.trance_view;
      View tranceView = ViewBindings.findChildViewById(root, id);
      if (tranceView == null) {
        break missingId;
      }

      id = R.id.my_tab_lay;
      TabLayout myTabLay = (TabLayout) ViewBindings.findChildViewById(root, id);
      if (myTabLay == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      ViewPager myViewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
      if (myViewPager == null) {
        break missingId;
      }

      // Assumes the inflated root is a FrameLayout, otherwise this cast throws.
      return new RegLibDoctorListFilterPopBinding((FrameLayout) root, line1, myClear, myList,
          line2, myOk, myRecyclerView2, myLl, myLl2, myRecyclerView, tranceView, myTabLay,
          myViewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    // inflate never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
