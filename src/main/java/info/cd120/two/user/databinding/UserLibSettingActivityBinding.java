/*
 * Abstract data-binding base for the user_lib_setting_activity layout. Twelve views arrive through
 * the constructor from a subclass. The constructor also stores avatarImage a second time as
 * ivPortrait and looks up five more TextViews on the root by ID. Those five come from
 * findViewById, so each is null when the root has no view with that ID. The constructor-supplied
 * fields hold whatever the subclass passed. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout and cast the result to this type.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.user.R;

public abstract class UserLibSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapedImageView avatarImage;

  @NonNull
  public final LinearLayout accountItem;

  @NonNull
  public final LinearLayout passwordItem;

  @NonNull
  public final LinearLayout phoneItem;

  @NonNull
  public final LinearLayout wechatItem;

  @NonNull
  public final LinearLayout logoutItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView statusText;

  /**
   * Assigned from avatarImage in the constructor, so both names refer to the same ShapedImageView.
   */
  public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivPortrait;

  /**
   * These five are filled by findViewById in the constructor, which searches the root and its
   * descendants; any of them may be null.
   */
  public final android.widget.TextView shareItem;
  public final android.widget.TextView feedbackItem;
  public final android.widget.TextView noticeItem;
  public final android.widget.TextView cacheItem;
  public final android.widget.TextView versionItem;

  public UserLibSettingActivityBinding(DataBindingComponent component, View view,
      LinearLayout rootLayout, ConstraintLayout contentLayout, ShapedImageView avatarImage,
      LinearLayout accountItem, LinearLayout passwordItem, LinearLayout phoneItem,
      LinearLayout wechatItem, LinearLayout logoutItem, TextView nameText, TextView phoneText,
      TextView levelText, TextView statusText) {
    // A local field count of 0 means nothing observable is tracked.
    super(component, view, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.accountItem = accountItem;
    this.passwordItem = passwordItem;
    this.phoneItem = phoneItem;
    this.wechatItem = wechatItem;
    this.logoutItem = logoutItem;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.levelText = levelText;
    this.statusText = statusText;
    this.ivPortrait = avatarImage;
    // Each lookup runs on the root passed to this constructor. An ID outside that tree gives null,
    // not an exception.
    this.shareItem = view.findViewById(info.cd120.two.user.R.id.share_item);
    this.feedbackItem = view.findViewById(info.cd120.two.user.R.id.feedback_item);
    this.noticeItem = view.findViewById(info.cd120.two.user.R.id.notice_item);
    this.cacheItem = view.findViewById(info.cd120.two.user.R.id.cache_item);
    this.versionItem = view.findViewById(info.cd120.two.user.R.id.version_item);
  }

  @NonNull
  public static UserLibSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast depends on the data-binding mapper producing a subclass of this type for
    // user_lib_setting_activity.
    return (UserLibSettingActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_lib_setting_activity, root, attachToRoot, null);
  }

  @NonNull
  public static UserLibSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return (UserLibSettingActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_lib_setting_activity, null, false, null);
  }
}
