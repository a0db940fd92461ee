package info.cd120.two.databinding;

import a0.i_2;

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

import q4.a_2;

public final class RegLibDoctorListFilterPopBinding implements a_2 {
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
  public View b() {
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
    View root = inflater.inflate(2131427663, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out with id still holding the failing value, so the order of these
    // checks decides which ID is reported when several are absent.
    missingId: {
      id = 2131230823;
      View line1 = i_2.F(root, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131231078;
      // The cast runs before the null check, so a view of another type throws ClassCastException
      // instead of being reported as missing.
      TextView myClear = (TextView) i_2.F(root, id);
      if (myClear == null) {
        break missingId;
      }

      id = 2131231079;
      RecyclerView myList = (RecyclerView) i_2.F(root, id);
      if (myList == null) {
        break missingId;
      }

      id = 2131231080;
      View line2 = i_2.F(root, id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131231081;
      TextView myOk = (TextView) i_2.F(root, id);
      if (myOk == null) {
        break missingId;
      }

      id = 2131231082;
      RecyclerView myRecyclerView2 = (RecyclerView) i_2.F(root, id);
      if (myRecyclerView2 == null) {
        break missingId;
      }

      id = 2131231346;
      LinearLayout myLl = (LinearLayout) i_2.F(root, id);
      if (myLl == null) {
        break missingId;
      }

      id = 2131231348;
      LinearLayout myLl2 = (LinearLayout) i_2.F(root, id);
      if (myLl2 == null) {
        break missingId;
      }

      id = 2131231617;
      RecyclerView myRecyclerView = (RecyclerView) i_2.F(root, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = 2131231672;
      View tranceView = i_2.F(root, id);
      if (tranceView == null) {
        break missingId;
      }

      id = 2131231769;
      TabLayout myTabLay = (TabLayout) i_2.F(root, id);
      if (myTabLay == null) {
        break missingId;
      }

      id = 2131232067;
      ViewPager myViewPager = (ViewPager) i_2.F(root, id);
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
