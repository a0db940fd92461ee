/*
 * Inflates the portrait screen from user_lib_portrait_activity, requires an ImageView with id
 * portraitImg, and returns a binding that holds only the root ConstraintLayout. If portraitImg is
 * missing, it throws a NullPointerException naming that resource.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;

public final class UserLibPortraitActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public UserLibPortraitActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibPortraitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; with attachToParent true the attach happens
    // next, and a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_lib_portrait_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A single required child needs no labeled block: the check and the throw sit inline.
    int id = R.id.portraitImg;
    ImageView portraitImg = ViewBindings.findChildViewById(root, id);
    if (portraitImg == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // portraitImg is checked but not stored, and the cast requires the root to be a
    // ConstraintLayout.
    return new UserLibPortraitActivityBinding((ConstraintLayout) root);
  }
}
