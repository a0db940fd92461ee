/*
 * Abstract data-binding base for the user_lib_security_activity layout. It holds four LinearLayout
 * rows and two TextViews passed in by a subclass, plus a wx field that the constructor looks up
 * itself. Both inflate overloads route through ViewDataBinding.inflateInternal with that layout
 * and a null component, then cast the result to this type.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.user.R;

public abstract class UserLibSecurityActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Not taken from a constructor argument. It is found under R.id.empty_name_item on the root view
   * and is null if the root holds no view with that ID.
   */
  public final android.widget.TextView wx;

  public UserLibSecurityActivityBinding(DataBindingComponent component, View view,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth, TextView textFirst, TextView textSecond) {
    // A local field count of 0 means nothing observable is tracked for this binding.
    super(component, view, 0);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.wx = view.findViewById(info.cd120.two.user.R.id.empty_name_item);
  }

  @NonNull
  public static UserLibSecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast depends on the data-binding mapper producing a subclass of this type for
    // user_lib_security_activity.
    return (UserLibSecurityActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_lib_security_activity, root, attachToRoot, null);
  }

  @NonNull
  public static UserLibSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return (UserLibSecurityActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_lib_security_activity, null, false, null);
  }
}
