package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for the layout file
 * {@code R.layout.item_checkin_list}.
 */
public final class ItemCheckinListBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns this same instance on every call.
   */
  public final LinearLayout rootView;

  /**
   * The child checked under the second id. It is never null when built through inflate, because a
   * missing one throws before construction.
   */
  @NonNull
  public final View extraView;

  /**
   * No null check is made here. The non-null guarantee on extraView holds only for instances built
   * by inflate.
   */
  public ItemCheckinListBinding(@NonNull LinearLayout rootView, @NonNull View extraView) {
    this.rootView = rootView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ItemCheckinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent argument.
   * @return A new view hierarchy.
   * @throws NullPointerException if the {@code View} hierarchy is missing a required view.
   */
  @NonNull
  public static ItemCheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below when requested.
    View root = inflater.inflate(2131558614, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // A break carries the failed id to the throw, so only the first missing child in this order is
    // reported.
    missingId: {
      id = 2131362435;
      TextView checkinKey = ViewBindings.findChildViewById(root, id);
      if (checkinKey == null) {
        break missingId;
      }

      id = 2131362437;
      // Typed as plain View, so any view with this id is accepted. It is the only child passed on
      // to the binding.
      View extra = ViewBindings.findChildViewById(root, id);
      if (extra == null) {
        break missingId;
      }

      id = 2131363108;
      TextView tvCheckBillNo = ViewBindings.findChildViewById(root, id);
      if (tvCheckBillNo == null) {
        break missingId;
      }

      id = 2131363119;
      TextView tvCheckDate = ViewBindings.findChildViewById(root, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = 2131363123;
      TextView tvCheckMethod = ViewBindings.findChildViewById(root, id);
      if (tvCheckMethod == null) {
        break missingId;
      }

      id = 2131363129;
      TextView tvCheckName = ViewBindings.findChildViewById(root, id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = 2131363140;
      TextView tvCheckRoom = ViewBindings.findChildViewById(root, id);
      if (tvCheckRoom == null) {
        break missingId;
      }

      id = 2131363146;
      TextView tvItemText = ViewBindings.findChildViewById(root, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = 2131363153;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131363161;
      TextView tvParts = ViewBindings.findChildViewById(root, id);
      if (tvParts == null) {
        break missingId;
      }

      id = 2131363180;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemCheckinListBinding((LinearLayout) root, extra);
    }
    // Resources.NotFoundException is raised instead if id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
