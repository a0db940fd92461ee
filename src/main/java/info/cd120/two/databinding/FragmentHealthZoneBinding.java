/*
 * Binds a layout rooted in a LinearLayout that holds a tab strip, a title TextView and a
 * ViewPager. inflate looks the three required children up in that order and throws a
 * NullPointerException naming the first one that is missing. The constructor also looks up an
 * optional arrow icon with findViewById on the root, and that lookup never fails the inflation.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.view.ScaleTextTabLayout;

public final class FragmentHealthZoneBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ScaleTextTabLayout tabLayout;
  public final TextView titleText;
  public final ViewPager viewPager;
  /**
   * Filled by findViewById in the constructor, so it is null when the tree has no view with that
   * id; check it before use.
   */
  public final android.widget.ImageView arrowIcon;

  public FragmentHealthZoneBinding(LinearLayout rootView, ScaleTextTabLayout tabLayout,
      TextView titleText, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    // Searches the whole tree under rootView, so the icon may sit at any depth. The lookup also
    // runs for bindings built directly through this public constructor.
    this.arrowIcon = rootView.findViewById(info.cd120.two.R.id.arrowIcon);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHealthZoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHealthZoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final var root = inflater.inflate(2131558581, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      final var tabLayout = (ScaleTextTabLayout) ViewBindings.findChildViewById(root, 2131362969);
      if (tabLayout == null) {
        id = 2131362969;
        break missingId;
      }

      final var titleText = (TextView) ViewBindings.findChildViewById(root, 2131363026);
      if (titleText == null) {
        id = 2131363026;
        break missingId;
      }

      final var viewPager = (ViewPager) ViewBindings.findChildViewById(root, 2131363290);
      if (viewPager == null) {
        id = 2131363290;
        break missingId;
      }

      return new FragmentHealthZoneBinding((LinearLayout) root, tabLayout,
          titleText, viewPager);
    }
    final var message = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(message));
  }
}
