/*
 * Abstract data-binding base for the login screen. It holds the input and text views that its
 * generated subclass passes in, plus mVm, which the subclass sets through setVariable. The
 * constructor also finds ivEye and loginLayout on the root itself with findViewById. Both inflate
 * methods delegate to ViewDataBinding.inflateInternal with layout user_lib_login_activity and
 * return the binding it creates.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.user.R;
import info.cd120.two.user.vm.LoginVm;
import info.cd120.view.ClearEditText;

public abstract class UserLibLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final ImageView clearPasswordIcon;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view model whose accountText and passwordText are shown in, and written back from, the two
   * inputs. While it is null the inputs are bound to null text and user edits go nowhere.
   */
  public LoginVm mVm;

  /**
   * Alias of passwordInput; both fields refer to the same ClearEditText.
   */
  public final info.cd120.view.ClearEditText etPwd;

  /**
   * Found with findViewById rather than passed in, so it is null when no view with id iv_eye
   * exists in the inflated tree.
   */
  public final android.widget.ImageView ivEye;

  /** The login form's block, hidden when the user goes on to register. */
  public final View loginLayout;

  public UserLibLoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
      TextView forgotPasswordText, TextView loginButtonText, ClearEditText phoneInput,
      ClearEditText passwordInput, ImageView clearPasswordIcon, TextView registerText,
      LinearLayout rootLayout) {
    // The 2 reserves two observed-field slots; the subclass uses slot 0 for accountText and slot 1
    // for passwordText.
    super(_bindingComponent, _root, 2);
    this.forgotPasswordText = forgotPasswordText;
    this.loginButtonText = loginButtonText;
    this.clearPasswordIcon = clearPasswordIcon;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.registerText = registerText;
    this.rootLayout = rootLayout;
    this.etPwd = passwordInput;
    this.ivEye = _root.findViewById(info.cd120.two.user.R.id.iv_eye);
    // Like ivEye, this lookup yields null if the tree has no loginLayout view.
    this.loginLayout = _root.findViewById(info.cd120.two.user.R.id.loginLayout);
  }

  @NonNull
  public static UserLibLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, and passes no binding
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_lib_login_activity, null, false, null);
  }

  @NonNull
  public static UserLibLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_lib_login_activity, parent, attachToParent, null);
  }
}
