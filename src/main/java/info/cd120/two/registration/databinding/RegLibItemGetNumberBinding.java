/*
 * Inflates reg_lib_item_get_number and checks that it contains seven required text views before
 * wrapping the root LinearLayout. The lookups act only as presence checks: the binding keeps just
 * the root, so the texts are reachable only through getRoot. A missing id ends inflation with a
 * NullPointerException that names it.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

public final class RegLibItemGetNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RegLibItemGetNumberBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibItemGetNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibItemGetNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the inflated view itself; attaching is done by hand below, so
    // the lookups always search that view.
    View root = inflater.inflate(R.layout.reg_lib_item_get_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in a fixed order and the first missing view decides the message. If both
    // doctorText and statusText are absent, the message names doctorText, because id is set before
    // each lookup.
    missingId: {
      id = R.id.visitDateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, R.id.visitDateText);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doctorText;
      TextView doctorText = (TextView) ViewBindings.findChildViewById(root, R.id.doctorText);
      if (doctorText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = (TextView) ViewBindings.findChildViewById(root, R.id.numberText);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.patNameText;
      TextView patNameText = (TextView) ViewBindings.findChildViewById(root, R.id.patNameText);
      if (patNameText == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      TextView scheduleText = (TextView) ViewBindings.findChildViewById(root, R.id.scheduleText);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.statusText);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = (TextView) ViewBindings.findChildViewById(root, R.id.extraText);
      if (extraText == null) {
        break missingId;
      }

      // This return is reached only when all seven lookups succeed, and the cast requires a
      // LinearLayout root.
      return new RegLibItemGetNumberBinding((LinearLayout) root);
    }
    // getResourceName renders id in package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
