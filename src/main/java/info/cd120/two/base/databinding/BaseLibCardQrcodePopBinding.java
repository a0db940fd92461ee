/*
 * Binds base_lib_card_qrcode_pop: a LinearLayout root with a title, an icon, a QR code image, a
 * subtitle and a footer. All five are found by id and kept as fields. inflate checks them from
 * title to footer and throws on the first absent view, so every field of a built binding is
 * non-null. Some of these ids also appear in other bindings here, which does not clash because
 * each lookup only searches under this root.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;

public final class BaseLibCardQrcodePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView qrcodeView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  public BaseLibCardQrcodePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull ImageView qrcodeView,
      @NonNull TextView subtitleView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.qrcodeView = qrcodeView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibCardQrcodePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibCardQrcodePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the children can be checked before the root joins parent; a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.base_lib_card_qrcode_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is stored before its lookup, so the error names the view that was absent.
    missingId: {
      id = 2131361980;
      TextView titleView = ViewBindings.findChildViewById(root, 2131361980);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView iconView = ViewBindings.findChildViewById(root, 2131362031);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362386;
      ImageView qrcodeView = ViewBindings.findChildViewById(root, 2131362386);
      if (qrcodeView == null) {
        break missingId;
      }

      id = 2131362555;
      TextView subtitleView = ViewBindings.findChildViewById(root, 2131362555);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131362631;
      TextView footerView = ViewBindings.findChildViewById(root, 2131362631);
      if (footerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: title, icon, qrcode, subtitle, footer.
      return new BaseLibCardQrcodePopBinding((LinearLayout) root, titleView, iconView,
          qrcodeView, subtitleView, footerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
