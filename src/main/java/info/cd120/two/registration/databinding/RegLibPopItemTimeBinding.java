/*
 * Wraps reg_lib_pop_item_time, whose whole layout is a single TextView that serves as the root;
 * inflate needs no child lookups and only checks and casts that root.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.registration.R;

public final class RegLibPopItemTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public RegLibPopItemTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibPopItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibPopItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reg_lib_pop_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Guards the root before the cast; since there are no children to look up, this is the only
    // check.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a TextView.
    return new RegLibPopItemTimeBinding((TextView) root);
  }
}
