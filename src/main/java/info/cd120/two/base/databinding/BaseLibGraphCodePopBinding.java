/*
 * Binds a graphic-code popup layout with a FrameLayout root and keeps direct references to its
 * submit text, two images and input field. inflate looks up each of the four children in order,
 * throws if one is absent, and otherwise passes them to the constructor. The constructor also
 * stores each of them under a second, generic field name. Callers then reach the views through
 * either name and the root through getRoot.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 图形验证码
 */
public final class BaseLibGraphCodePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final EditText inputCode;

  /**
   * These four fields carry no annotation but hold the same objects as the annotated fields:
   * imageView is imgLoading, secondImageView is imgCode, editText is inputCode and textView is
   * btnSubmit.
   */
  public final android.widget.ImageView imageView;
  public final android.widget.ImageView secondImageView;
  public final android.widget.EditText editText;
  public final android.widget.TextView textView;

  public BaseLibGraphCodePopBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView imgCode, @NonNull ImageView imgLoading, @NonNull EditText inputCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCode = imgCode;
    this.imgLoading = imgLoading;
    this.inputCode = inputCode;
    this.imageView = imgLoading;
    this.secondImageView = imgCode;
    this.editText = inputCode;
    this.textView = btnSubmit;
  }

  /**
   * Inflate a new {@code BaseLibGraphCodePopBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibGraphCodePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibGraphCodePopBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibGraphCodePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, inflate uses it for layout params only; attachment happens by hand just
    // below when attachToParent is true.
    View root = inflater.inflate(2131558494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Checks run in field order; a null lookup breaks out with id still set to that view's value,
    // which the code after the block turns into a resource name for the exception.
    missingId: {
      id = 2131361944;
      TextView btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView imgCode = ViewBindings.findChildViewById(root, id);
      if (imgCode == null) {
        break missingId;
      }

      id = 2131362033;
      ImageView imgLoading = ViewBindings.findChildViewById(root, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = 2131362358;
      EditText inputCode = ViewBindings.findChildViewById(root, id);
      if (inputCode == null) {
        break missingId;
      }

      return new BaseLibGraphCodePopBinding((FrameLayout) root, btnSubmit, imgCode, imgLoading,
          inputCode);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
