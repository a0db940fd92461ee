/*
 * Checks that a layout with a ConstraintLayout root contains thirteen expected children, then
 * wraps it in a binding that exposes just the root and one divider view. The lookups cover seven
 * TextViews, an image view, three LinearLayouts, a tag flow layout and the divider. Each child
 * must be present and of its cast type, even though most are not kept. If one is missing, inflate
 * throws a NullPointerException naming its id.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The divider is the single child reachable from this binding; a caller that needs any other
   * child has to find it again from getRoot().
   */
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
    // As in the other bindings, the parent only provides layout parameters; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(2131558774, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131361957;
      TextView appointmentText = (TextView) ViewBindings.findChildViewById(root, id);
      if (appointmentText == null) {
        break missingId;
      }

      id = 2131361962;
      TextView depositText = (TextView) ViewBindings.findChildViewById(root, id);
      if (depositText == null) {
        break missingId;
      }

      id = 2131362416;
      // The cast requires a ShapedImageView from the shapedimageview library; a view of another
      // type under this id throws ClassCastException instead of the missing-id error.
      ShapedImageView doctorImgView = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (doctorImgView == null) {
        break missingId;
      }

      id = 2131362447;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362470;
      LinearLayout _doctorInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (_doctorInfoLayout == null) {
        break missingId;
      }

      id = 2131362498;
      LinearLayout _doctorLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (_doctorLayout == null) {
        break missingId;
      }

      id = 2131362513;
      LinearLayout _doctorTextLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (_doctorTextLayout == null) {
        break missingId;
      }

      id = 2131362976;
      // This cast likewise requires the view under this id to be a TagFlowLayout.
      TagFlowLayout hotTagsFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(root, id);
      if (hotTagsFlowLayout == null) {
        break missingId;
      }

      id = 2131363152;
      TextView priceText = (TextView) ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363162;
      TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363172;
      TextView timeFieldText = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeFieldText == null) {
        break missingId;
      }

      id = 2131363189;
      TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363200;
      TextView userText = (TextView) ViewBindings.findChildViewById(root, id);
      if (userText == null) {
        break missingId;
      }

      // Every lookup above must succeed before this line, so a present divider is not enough: a
      // layout that lacks, say, the user text still fails even though that view is not stored.
      return new RegLibDoctorListItemBinding((ConstraintLayout) root, dividerView);
    }
    // For example, if every child up to the price text exists but the status text does not, id
    // holds the status lookup's value and its resource name appears in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
