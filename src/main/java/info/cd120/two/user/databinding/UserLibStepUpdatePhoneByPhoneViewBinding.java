/*
 * Wraps the inflated user_lib_step_update_phone_by_phone_view layout, a FrameLayout holding four
 * included step pages. Each page is bound with its own binding class from this package. bind
 * resolves the children by resource ID in order one to four, delegating to each child type's bind,
 * and throws naming the first ID that is missing. Four alias fields name the same nested bindings
 * by role, so callers can reach a page through either its layout name or its alias.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.user.R;

import androidx.viewbinding.ViewBindings;

public final class UserLibStepUpdatePhoneByPhoneViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserLibStepUpdatePhoneByPhoneHadViewBinding upPByP1;

  @NonNull
  public final UserLibStepUpdatePhoneReloadPhoneViewBinding upPByP2ReloadPhone;

  @NonNull
  public final UserLibStepUpdatePhoneReloadPhoneSmsViewBinding upPByP3ReloadPhoneSms;

  @NonNull
  public final UserLibStepUpdatePhoneSmsViewBinding upPByP4OldPhoneSms;

  /**
   * The alias order differs from the numbered order: currentPhonePage is upPByP1, verifyCodePage
   * is upPByP4OldPhoneSms, phonePage is upPByP2ReloadPhone and codePage is upPByP3ReloadPhoneSms.
   */
  public final info.cd120.two.user.databinding.UserLibStepUpdatePhoneByPhoneHadViewBinding currentPhonePage;
  public final info.cd120.two.user.databinding.UserLibStepUpdatePhoneSmsViewBinding verifyCodePage;
  public final info.cd120.two.user.databinding.UserLibStepUpdatePhoneReloadPhoneViewBinding phonePage;
  public final info.cd120.two.user.databinding.UserLibStepUpdatePhoneReloadPhoneSmsViewBinding codePage;

  public UserLibStepUpdatePhoneByPhoneViewBinding(@NonNull FrameLayout rootView,
      @NonNull UserLibStepUpdatePhoneByPhoneHadViewBinding upPByP1,
      @NonNull UserLibStepUpdatePhoneReloadPhoneViewBinding upPByP2ReloadPhone,
      @NonNull UserLibStepUpdatePhoneReloadPhoneSmsViewBinding upPByP3ReloadPhoneSms,
      @NonNull UserLibStepUpdatePhoneSmsViewBinding upPByP4OldPhoneSms) {
    this.rootView = rootView;
    this.upPByP1 = upPByP1;
    this.upPByP2ReloadPhone = upPByP2ReloadPhone;
    this.upPByP3ReloadPhoneSms = upPByP3ReloadPhoneSms;
    this.upPByP4OldPhoneSms = upPByP4OldPhoneSms;
    // Each alias is assigned from the matching constructor argument, so it is the same object as
    // the numbered field; no new binding is made.
    this.currentPhonePage = upPByP1;
    this.verifyCodePage = upPByP4OldPhoneSms;
    this.phonePage = upPByP2ReloadPhone;
    this.codePage = upPByP3ReloadPhoneSms;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepUpdatePhoneByPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepUpdatePhoneByPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or through the single-argument inflate that passes null, the
    // returned root is unattached and the caller must add it.
    View root = inflater.inflate(R.layout.user_lib_step_update_phone_by_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepUpdatePhoneByPhoneViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      // Lookups run in numbered order and each sets id first, so the first absent child decides
      // the message; with children one and two present and three absent, id holds the third value
      // and the fourth is never checked.
      id = 2131362928;
      View upPByP1 = ViewBindings.findChildViewById(rootView, id);
      if (upPByP1 == null) {
        break missingId;
      }
      UserLibStepUpdatePhoneByPhoneHadViewBinding binding_upPByP1 = UserLibStepUpdatePhoneByPhoneHadViewBinding.bind(upPByP1);

      id = 2131362929;
      View upPByP2ReloadPhone = ViewBindings.findChildViewById(rootView, id);
      if (upPByP2ReloadPhone == null) {
        break missingId;
      }
      // Binding a child here also runs that child's own required-view checks, so a child layout
      // missing one of its views makes this bind throw too.
      UserLibStepUpdatePhoneReloadPhoneViewBinding binding_upPByP2ReloadPhone = UserLibStepUpdatePhoneReloadPhoneViewBinding.bind(upPByP2ReloadPhone);

      id = 2131362930;
      View upPByP3ReloadPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (upPByP3ReloadPhoneSms == null) {
        break missingId;
      }
      UserLibStepUpdatePhoneReloadPhoneSmsViewBinding binding_upPByP3ReloadPhoneSms = UserLibStepUpdatePhoneReloadPhoneSmsViewBinding.bind(upPByP3ReloadPhoneSms);

      id = 2131362931;
      View upPByP4OldPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (upPByP4OldPhoneSms == null) {
        break missingId;
      }
      UserLibStepUpdatePhoneSmsViewBinding binding_upPByP4OldPhoneSms = UserLibStepUpdatePhoneSmsViewBinding.bind(upPByP4OldPhoneSms);

      return new UserLibStepUpdatePhoneByPhoneViewBinding((FrameLayout) rootView,
          binding_upPByP1, binding_upPByP2ReloadPhone, binding_upPByP3ReloadPhoneSms,
          binding_upPByP4OldPhoneSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
