/*
 * Wraps the inflated user_lib_step_wx_view layout, a FrameLayout holding three included pages,
 * each bound by one of the three Wx binding classes in this package. bind finds the pages by
 * resource ID in the order phone, password, SMS, binds each with its own bind, and throws naming
 * the first missing ID. phonePage, codePage and passwordPage are aliases for the same three nested
 * bindings.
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

public final class UserLibStepWxViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserLibStepWxInputPhoneLayoutBinding wxInput1;

  @NonNull
  public final UserLibStepWxInputPwdLayoutBinding wxInputPwd2;

  @NonNull
  public final UserLibStepWxInputSmsLayoutBinding wxInputSms3;

  /**
   * codePage is wxInputSms3 and passwordPage is wxInputPwd2, so the alias order does not follow
   * the numbered field order.
   */
  public final info.cd120.two.user.databinding.UserLibStepWxInputPhoneLayoutBinding phonePage;
  public final info.cd120.two.user.databinding.UserLibStepWxInputSmsLayoutBinding codePage;
  public final info.cd120.two.user.databinding.UserLibStepWxInputPwdLayoutBinding passwordPage;

  public UserLibStepWxViewBinding(@NonNull FrameLayout rootView,
      @NonNull UserLibStepWxInputPhoneLayoutBinding wxInput1,
      @NonNull UserLibStepWxInputPwdLayoutBinding wxInputPwd2,
      @NonNull UserLibStepWxInputSmsLayoutBinding wxInputSms3) {
    this.rootView = rootView;
    this.wxInput1 = wxInput1;
    this.wxInputPwd2 = wxInputPwd2;
    this.wxInputSms3 = wxInputSms3;
    this.phonePage = wxInput1;
    this.codePage = wxInputSms3;
    this.passwordPage = wxInputPwd2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepWxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepWxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the check below adds it to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.user_lib_step_wx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepWxViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131362932;
      // Each ID is stored in id before its lookup, so after a break id names the page that was
      // missing; if the password page is absent, bind stops at the second ID and the SMS page is
      // never looked up.
      View wxInput1 = ViewBindings.findChildViewById(rootView, id);
      if (wxInput1 == null) {
        break missingId;
      }
      UserLibStepWxInputPhoneLayoutBinding binding_wxInput1 = UserLibStepWxInputPhoneLayoutBinding.bind(wxInput1);

      id = 2131362933;
      View wxInputPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (wxInputPwd2 == null) {
        break missingId;
      }
      // A page's own bind can also throw if that page lacks one of its required views.
      UserLibStepWxInputPwdLayoutBinding binding_wxInputPwd2 = UserLibStepWxInputPwdLayoutBinding.bind(wxInputPwd2);

      id = 2131362934;
      View wxInputSms3 = ViewBindings.findChildViewById(rootView, id);
      if (wxInputSms3 == null) {
        break missingId;
      }
      UserLibStepWxInputSmsLayoutBinding binding_wxInputSms3 = UserLibStepWxInputSmsLayoutBinding.bind(wxInputSms3);

      return new UserLibStepWxViewBinding((FrameLayout) rootView, binding_wxInput1,
          binding_wxInputPwd2, binding_wxInputSms3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
