/*
 * Inflates the user_lib_profile_activity layout and keeps typed references to its views in final
 * fields, so callers need no lookups of their own. The one-argument inflate passes no parent to
 * the three-argument one. That method inflates without attaching, adds the root to the parent if
 * asked, then looks up each required child by ID in a fixed order. The first lookup that returns
 * null ends the search with a NullPointerException carrying that ID's resource name; a binding is
 * built only when every lookup succeeds.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.user.R;

import androidx.viewbinding.ViewBindings;

public final class UserLibProfileActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ShapedImageView avatarImage;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * Stores the views exactly as passed. When called from inflate, textThird, textFourth and
   * textFifth receive the views with IDs birthday_edit, sex_text and id_gender_edit, and textSixth
   * and textSeventh receive empty_name_item and empty_sex_item.
   */
  public UserLibProfileActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView textTop,
      @NonNull TextView textSecond, @NonNull ShapedImageView avatarImage,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull TextView textSixth, @NonNull TextView textSeventh) {
    this.rootView = rootView;
    this.textTop = textTop;
    this.textSecond = textSecond;
    this.avatarImage = avatarImage;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than the parent. A parent, when given, still supplies layout params, and any attaching is
    // left to the addView call below.
    View rootView = inflater.inflate(R.layout.user_lib_profile_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id records the lookup in progress so the error path after the labeled block can name
    // whichever view was absent. A failed lookup breaks straight past the constructor call.
    int id;
    missingId: {
      id = R.id.id_name_edit;
      // findChildViewById searches the root's descendants. If id_name_edit is absent, the break
      // leaves id equal to R.id.id_name_edit, and that is the name reported.
      TextView textTop = ViewBindings.findChildViewById(rootView, R.id.id_name_edit);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView textSecond = ViewBindings.findChildViewById(rootView, R.id.text_2);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapedImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatar_image);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_item;
      LinearLayout nameItem = ViewBindings.findChildViewById(rootView, R.id.name_item);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.sex_item;
      LinearLayout sexItem = ViewBindings.findChildViewById(rootView, R.id.sex_item);
      if (sexItem == null) {
        break missingId;
      }

      id = R.id.birthday_item;
      LinearLayout birthdayItem = ViewBindings.findChildViewById(rootView, R.id.birthday_item);
      if (birthdayItem == null) {
        break missingId;
      }

      id = R.id.info_item;
      LinearLayout infoItem = ViewBindings.findChildViewById(rootView, R.id.info_item);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.birthday_edit;
      // The view with ID birthday_edit is held in the local nameText and later passed as
      // textThird. In the same way, sex_text is paired with textFourth and id_gender_edit with
      // textFifth.
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.birthday_edit);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, R.id.sex_text);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.id_gender_edit;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, R.id.id_gender_edit);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.empty_name_item;
      TextView emptyNameItem = ViewBindings.findChildViewById(rootView, R.id.empty_name_item);
      if (emptyNameItem == null) {
        break missingId;
      }

      id = R.id.empty_sex_item;
      TextView emptySexItem = ViewBindings.findChildViewById(rootView, R.id.empty_sex_item);
      if (emptySexItem == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout's top view to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new UserLibProfileActivityBinding((LinearLayout) rootView, textTop, textSecond,
          avatarImage, nameText, sexText, birthdayText, emptyNameItem, emptySexItem);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, using
    // the inflated root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means a caller of inflate never receives a binding with
    // a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
