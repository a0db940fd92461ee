/*
 * Inflates the reg_lib_activity_appoint_info layout and checks that eight child views with fixed
 * IDs exist under its root before wrapping it. The static inflate methods look up each ID in a
 * fixed order. Only when every lookup succeeds do they call the constructor, which stores the root
 * LinearLayout that getRoot returns. The first ID found missing is reported by its resource name
 * in a NullPointerException, so a layout edit that drops or renames one of these views fails at
 * inflation time.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.R;
import info.cd120.view.ShadowLayout;

import androidx.viewbinding.ViewBinding;

public final class RegLibActivityAppointInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RegLibActivityAppointInfoBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView appointFollow, @NonNull final TextView appointPatient,
      @NonNull final CheckBox appointSchedulingEvaluation,
      @NonNull final ShapedImageView appointinfodoctorphoto,
      @NonNull final TextView centerToolbarTitle, @NonNull final TextView inquiryBilling,
      @NonNull final RecyclerView rvScheduling, @NonNull final ShadowLayout sll) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibActivityAppointInfoBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes no parent, so the new view is never attached, and the layout's root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibActivityAppointInfoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own top view, never the parent. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reg_lib_activity_appoint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id always holds the ID of the lookup in progress, so falling through to the break leaves it
    // naming the view that was missing. For example, if appointPatient is absent, id is
    // R.id.appointPatient and the six later IDs are never checked.
    missingId: {
      id = R.id.appointFollow;
      TextView appointFollow = (TextView) ViewBindings.findChildViewById(root, id);
      if (appointFollow != null) {
        id = R.id.appointPatient;
        TextView appointPatient = (TextView) ViewBindings.findChildViewById(root, id);
        if (appointPatient != null) {
          id = R.id.appointSchedulingEvaluation;
          CheckBox appointSchedulingEvaluation = (CheckBox) ViewBindings.findChildViewById(root, id);
          if (appointSchedulingEvaluation != null) {
            id = R.id.appointinfodoctorphoto;
            ShapedImageView appointinfodoctorphoto = (ShapedImageView) ViewBindings.findChildViewById(root, id);
            if (appointinfodoctorphoto != null) {
              id = R.id.centerToolbarTitle;
              TextView centerToolbarTitle = (TextView) ViewBindings.findChildViewById(root, id);
              if (centerToolbarTitle != null) {
                id = R.id.inquiryBilling;
                TextView inquiryBilling = (TextView) ViewBindings.findChildViewById(root, id);
                if (inquiryBilling != null) {
                  id = R.id.rvScheduling;
                  RecyclerView rvScheduling = (RecyclerView) ViewBindings.findChildViewById(root, id);
                  if (rvScheduling != null) {
                    id = R.id.sll;
                    ShadowLayout sll = (ShadowLayout) ViewBindings.findChildViewById(root, id);
                    if (sll != null) {
                      // The cast throws ClassCastException if the layout's top view is not a
                      // LinearLayout.
                      return new RegLibActivityAppointInfoBinding((LinearLayout) root, appointFollow, appointPatient, appointSchedulingEvaluation, appointinfodoctorphoto, centerToolbarTitle, inquiryBilling, rvScheduling, sll);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // read directly from the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
