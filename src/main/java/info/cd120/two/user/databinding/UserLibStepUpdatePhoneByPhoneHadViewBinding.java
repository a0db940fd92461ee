/*
 * Binds the user_lib_step_update_phone_by_phone_had_view layout, a ConstraintLayout with four
 * TextViews, of which two are kept. bind checks all four children in order and throws on the first
 * missing one. So a layout change that drops any of them fails at bind time, even though only
 * btnTiaoguo and pNumberAll are stored. phoneText and nextButton are aliases for pNumberAll and
 * btnTiaoguo.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import info.cd120.two.user.R;

import androidx.viewbinding.ViewBindings;

public final class UserLibStepUpdatePhoneByPhoneHadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTiaoguo;

  @NonNull
  public final TextView pNumberAll;

  public final android.widget.TextView phoneText;
  public final android.widget.TextView nextButton;

  public UserLibStepUpdatePhoneByPhoneHadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTiaoguo, @NonNull TextView pNumberAll) {
    this.rootView = rootView;
    this.btnTiaoguo = btnTiaoguo;
    this.pNumberAll = pNumberAll;
    this.phoneText = pNumberAll;
    this.nextButton = btnTiaoguo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepUpdatePhoneByPhoneHadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepUpdatePhoneByPhoneHadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_lib_step_update_phone_by_phone_had_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepUpdatePhoneByPhoneHadViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131363226;
      TextView btnTiaoguo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTiaoguo == null) {
        break missingId;
      }

      id = 2131363228;
      // btnUpdate and lineView must be present for bind to succeed, but neither reaches the
      // constructor.
      TextView btnUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = 2131363239;
      TextView lineView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131363241;
      TextView pNumberAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pNumberAll == null) {
        break missingId;
      }

      return new UserLibStepUpdatePhoneByPhoneHadViewBinding((ConstraintLayout) rootView,
          btnTiaoguo, pNumberAll);
    }
    // This is reached by a break from any of the four checks; id then holds the ID of the first
    // child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
