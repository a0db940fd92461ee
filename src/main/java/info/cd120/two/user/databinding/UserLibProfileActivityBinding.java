package info.cd120.two.user.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.user.R;

import app.input.MapBuilder;

/**
 * View binding for the profile layout. The root must be a LinearLayout, because inflate casts it
 * to one.
 */
public final class UserLibProfileActivityBinding implements ViewBindingRoot {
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
    // Inflating with no parent gives the root no parent layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only below. With
    // attachToParent true, parent must be non-null, or addView throws.
    View rootView = inflater.inflate(R.layout.user_lib_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the view being checked, so a break out of the block reports exactly that
    // one.
    int id;
    missingId: {
      id = R.id.text_1;
      TextView textTop = MapBuilder.find(R.id.text_1, rootView);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView textSecond = MapBuilder.find(R.id.text_2, rootView);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapedImageView avatarImage = MapBuilder.find(R.id.avatar_image, rootView);
      if (avatarImage == null) {
        break missingId;
      }

      // The four item layouts are not kept in the binding, but the layout must still contain them.
      // A missing one throws like any other required view.
      id = R.id.name_item;
      LinearLayout nameItem = MapBuilder.find(R.id.name_item, rootView);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.sex_item;
      LinearLayout sexItem = MapBuilder.find(R.id.sex_item, rootView);
      if (sexItem == null) {
        break missingId;
      }

      id = R.id.birthday_item;
      LinearLayout birthdayItem = MapBuilder.find(R.id.birthday_item, rootView);
      if (birthdayItem == null) {
        break missingId;
      }

      id = R.id.info_item;
      LinearLayout infoItem = MapBuilder.find(R.id.info_item, rootView);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = MapBuilder.find(R.id.name_text, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = MapBuilder.find(R.id.sex_text, rootView);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = MapBuilder.find(R.id.birthday_text, rootView);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.empty_name_item;
      TextView emptyNameItem = MapBuilder.find(R.id.empty_name_item, rootView);
      if (emptyNameItem == null) {
        break missingId;
      }

      id = R.id.empty_sex_item;
      TextView emptySexItem = MapBuilder.find(R.id.empty_sex_item, rootView);
      if (emptySexItem == null) {
        break missingId;
      }

      // The found views are passed in this order, so each field takes whatever view sits in its
      // parameter slot.
      return new UserLibProfileActivityBinding((LinearLayout) rootView, textTop, textSecond,
          avatarImage, nameText, sexText, birthdayText, emptyNameItem, emptySexItem);
    }
    // getResourceName turns the numeric id into a "package:type/name" string, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
