/*
 * Abstract data-binding base for the logoff screen. It holds the agreement CheckBox and three text
 * views passed in by its generated subclass, and it finds confirmLogoffBtn on the root itself with
 * findViewById. The constructor reserves no observed-field slots. Both inflate methods delegate to
 * ViewDataBinding.inflateInternal with layout user_lib_logoff_activity.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.user.R;

public abstract class UserLibLogoffActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Found by findViewById rather than passed in, so it is null if the tree has no view with id
   * confirm_logoff_btn.
   */
  public final android.widget.TextView confirmLogoffBtn;

  public UserLibLogoffActivityBinding(DataBindingComponent _bindingComponent, View _root,
      TextView confirmText, CheckBox agreeCheckBox, TextView contentText,
      TextView titleText) {
    // 0 observed-field slots: this binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.agreeCheckBox = agreeCheckBox;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.confirmLogoffBtn = _root.findViewById(info.cd120.two.user.R.id.confirm_logoff_btn);
  }

  @NonNull
  public static UserLibLogoffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, without attaching, and with no binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_lib_logoff_activity, null, false, null);
  }

  @NonNull
  public static UserLibLogoffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_lib_logoff_activity, parent, attachToParent, null);
  }
}
