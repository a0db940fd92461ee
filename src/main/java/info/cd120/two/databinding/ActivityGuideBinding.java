/*
 * Inflates the guide layout and keeps direct references to its three shaped images, its title, its
 * dots row and its pager, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in the three-argument one. That overload inflates the layout, attaches it if
 * asked, resolves each child by id and then builds the binding. getRoot returns the FrameLayout
 * root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Root of the inflated layout. inflate casts it to FrameLayout, so the layout's root element
   * must be one.
   */
  public final FrameLayout rootView;

  public final ShapedImageView imageOne;

  public final ShapedImageView imageTwo;

  public final ShapedImageView imageThree;

  public final TextView title;

  public final LinearLayout dotsLayout;

  public final ViewPager viewPager;

  public ActivityGuideBinding(FrameLayout rootView, ShapedImageView imageOne,
      ShapedImageView imageTwo, ShapedImageView imageThree,
      TextView title, LinearLayout dotsLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.title = title;
    this.dotsLayout = dotsLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root-level layout parameters written in the XML have nothing to resolve
   * against and are not applied.
   */
  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and addView is called below, so root stays the inflated view
    // itself rather than the parent. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child view is required; the first one that is missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if image_two is missing, the block exits with id equal to R.id.image_two.
      id = R.id.image_one;
      ShapedImageView imageOne = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ShapedImageView imageTwo = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ShapedImageView imageThree = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The casts assume each id resolves to the
      // declared widget type.
      return new ActivityGuideBinding((FrameLayout) root, imageOne, imageTwo, imageThree, title,
          dotsLayout, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A
    // NullPointerException is thrown although nothing null was dereferenced.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
