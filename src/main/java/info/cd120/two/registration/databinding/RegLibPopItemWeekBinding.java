/*
 * Inflates reg_lib_pop_item_week, checks that it has a week text and a year text, and keeps only
 * the root LinearLayout in the binding. If either child is missing, a NullPointerException names
 * the missing id.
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

public final class RegLibPopItemWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RegLibPopItemWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibPopItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibPopItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.reg_lib_pop_item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // weekText is checked first, so if both children are missing the message names weekText.
    missingId: {
      id = R.id.weekText;
      TextView weekText = (TextView) ViewBindings.findChildViewById(root, R.id.weekText);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = (TextView) ViewBindings.findChildViewById(root, R.id.yearText);
      if (yearText == null) {
        break missingId;
      }

      // The text views found above are not stored; they are reachable only through getRoot.
      return new RegLibPopItemWeekBinding((LinearLayout) root);
    }
    // id still holds the lookup that failed when this line runs.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
