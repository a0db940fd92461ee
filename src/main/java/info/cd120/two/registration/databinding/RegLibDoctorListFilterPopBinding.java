/*
 * Wraps a pop-up layout whose root is a FrameLayout and exposes twelve of its children: three
 * RecyclerViews, two TextViews, two LinearLayouts, three plain views, a TabLayout and a ViewPager.
 * inflate builds the view tree and hands it to bind, so a freshly inflated layout and one inflated
 * elsewhere go through the same id checks. bind looks the children up one by one. It either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorListFilterPopBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View bottomDivider;

  public final RecyclerView bottomRecyclerView;

  public final LinearLayout leftPanel;

  public final View middleDivider;

  public final LinearLayout rightPanel;

  public final RecyclerView sideRecyclerView;

  public final TabLayout tabLayout;

  public final TextView subtitleView;

  public final View topDivider;

  public final RecyclerView topRecyclerView;

  public final TextView titleView;

  public final ViewPager viewPager;

  /**
   * Arguments are positional and several share a type: three Views, three RecyclerViews, two
   * TextViews and two LinearLayouts. Swapping two of the same type still compiles but wires the
   * fields to the wrong views, so keep this order matching the call at the end of bind.
   */
  public RegLibDoctorListFilterPopBinding(FrameLayout rootView, View topDivider,
      TextView titleView, RecyclerView topRecyclerView, View middleDivider,
      TextView subtitleView, RecyclerView bottomRecyclerView, LinearLayout leftPanel,
      LinearLayout rightPanel, RecyclerView sideRecyclerView, View bottomDivider,
      TabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.titleView = titleView;
    this.topRecyclerView = topRecyclerView;
    this.middleDivider = middleDivider;
    this.subtitleView = subtitleView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.sideRecyclerView = sideRecyclerView;
    this.bottomDivider = bottomDivider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static RegLibDoctorListFilterPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibDoctorListFilterPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies the root's layout parameters here; whether to
    // attach is decided by the flag on the next line.
    View root = inflater.inflate(2131558773, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return RegLibDoctorListFilterPopBinding.bind(root);
  }

  /**
   * Binds a view that has already been inflated, running the same checks as inflate; rootView must
   * be a FrameLayout for the final cast to succeed.
   */
  public static RegLibDoctorListFilterPopBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search, so the error always
      // reports the earliest missing child in this sequence.
      id = 2131361903;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362234;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362235;
      RecyclerView topRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = 2131362236;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = 2131362237;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131362238;
      RecyclerView bottomRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = 2131362504;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131362507;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131362805;
      RecyclerView sideRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sideRecyclerView == null) {
        break missingId;
      }

      id = 2131362859;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362969;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363291;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached just after all twelve lookups succeed, so no field of a returned
      // binding is null.
      return new RegLibDoctorListFilterPopBinding((FrameLayout) rootView, topDivider, titleView,
          topRecyclerView, middleDivider, subtitleView, bottomRecyclerView, leftPanel, rightPanel,
          sideRecyclerView, bottomDivider, tabLayout, viewPager);
    }
    // The labeled break skips the return and lands here with id set to the lookup that failed. For
    // example, when the TabLayout is absent, id holds the value assigned just before that lookup,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
