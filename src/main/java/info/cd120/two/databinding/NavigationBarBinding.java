/*
 * Binds the navigation_bar layout, a LinearLayout root. The three-argument inflate creates the
 * view, optionally attaches it, requires six children in order and passes three of them to the
 * constructor. The constructor then looks up three more views by id directly on the root. getRoot
 * returns the root typed as LinearLayout, so callers need no cast.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class NavigationBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView btnBell;

  public final ShapedImageView imgvPerson;

  public final TextView txtMsg;

  /** The home tab's picture and text, and the red dot of the messages tab. */
  public final ImageView imageView;

  public final TextView textView;

  public final View redDot;

  public NavigationBarBinding(LinearLayout rootView, ImageView btnBell,
      ShapedImageView imgvPerson, TextView txtMsg) {
    this.rootView = rootView;
    this.btnBell = btnBell;
    this.imgvPerson = imgvPerson;
    this.txtMsg = txtMsg;
    // These lookups use findViewById on the root rather than the checked path in inflate, so each
    // of these fields is null if the layout has no view with that id.
    this.imageView = rootView.findViewById(R.id.imageView);
    this.textView = rootView.findViewById(R.id.textView);
    this.redDot = rootView.findViewById(R.id.redDot);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NavigationBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavigationBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      // addView on a null parent fails, so attachToParent true requires a parent.
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      // Six children are required, in this order; the first one absent ends the block with id
      // still naming it. For example, txt_msg is reported if it is missing after btn_bell,
      // imgv_person and txt_consult were found.
      id = R.id.btn_bell;
      ImageView btnBell = (ImageView) ViewBindings.findChildViewById(root, id);
      if (btnBell == null) {
        break missingId;
      }

      id = R.id.imgv_person;
      ShapedImageView imgvPerson = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (imgvPerson == null) {
        break missingId;
      }

      id = R.id.txt_consult;
      TextView txtConsult = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtConsult == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_ver_string;
      TextView txtVerString = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtVerString == null) {
        break missingId;
      }

      return new NavigationBarBinding((LinearLayout) root, btnBell, imgvPerson, txtMsg);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
