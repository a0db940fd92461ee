package info.cd120.two.registration.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.input.MapBuilder;

/**
 * Keeps only the root and the divider of the list row. Even so, inflate requires all thirteen
 * children to exist.
 */
public final class RegLibDoctorListItemBinding implements ViewBindingRoot {
  public final ConstraintLayout rootView;

  public final View dividerView;

  public RegLibDoctorListItemBinding(ConstraintLayout rootView, View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibDoctorListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibDoctorListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while the
    // returned view stays the row's own root.
    View root = inflater.inflate(2131558774, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Children that are never stored are still checked, so a layout lacking any of them throws
      // here. Dropping one of these checks would let such a layout pass.
      id = 2131361957;
      TextView appointmentText = (TextView) MapBuilder.findChildViewById(id, root);
      if (appointmentText == null) {
        break missingId;
      }

      id = 2131361962;
      TextView depositText = (TextView) MapBuilder.findChildViewById(id, root);
      if (depositText == null) {
        break missingId;
      }

      id = 2131362416;
      ShapedImageView doctorImgView = (ShapedImageView) MapBuilder.findChildViewById(id, root);
      if (doctorImgView == null) {
        break missingId;
      }

      id = 2131362447;
      View dividerView = MapBuilder.findChildViewById(id, root);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362470;
      LinearLayout _doctorInfoLayout = (LinearLayout) MapBuilder.findChildViewById(id, root);
      if (_doctorInfoLayout == null) {
        break missingId;
      }

      id = 2131362498;
      LinearLayout _doctorLayout = (LinearLayout) MapBuilder.findChildViewById(id, root);
      if (_doctorLayout == null) {
        break missingId;
      }

      id = 2131362513;
      LinearLayout _doctorTextLayout = (LinearLayout) MapBuilder.findChildViewById(id, root);
      if (_doctorTextLayout == null) {
        break missingId;
      }

      id = 2131362976;
      TagFlowLayout hotTagsFlowLayout = (TagFlowLayout) MapBuilder.findChildViewById(id, root);
      if (hotTagsFlowLayout == null) {
        break missingId;
      }

      id = 2131363152;
      TextView priceText = (TextView) MapBuilder.findChildViewById(id, root);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363162;
      TextView statusText = (TextView) MapBuilder.findChildViewById(id, root);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363172;
      TextView timeFieldText = (TextView) MapBuilder.findChildViewById(id, root);
      if (timeFieldText == null) {
        break missingId;
      }

      id = 2131363189;
      TextView timeText = (TextView) MapBuilder.findChildViewById(id, root);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363200;
      TextView userText = (TextView) MapBuilder.findChildViewById(id, root);
      if (userText == null) {
        break missingId;
      }

      // Only dividerView is passed on, and the other views are discarded once checked. The root
      // must be a ConstraintLayout.
      return new RegLibDoctorListItemBinding((ConstraintLayout) root, dividerView);
    }
    // id still holds the failed lookup, because every exit from the block other than the return
    // goes through a break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
