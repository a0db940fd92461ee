/*
 * Binds the children of the user_lib_wellcom_view_layout layout to fields. inflate creates the
 * tree and delegates to bind. bind checks five children by id in a fixed order and fails on the
 * first one absent. Four of those children become fields, and each is also reachable under a
 * second field name. getRoot returns the ConstraintLayout root.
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

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;
import info.cd120.view.ClearEditText;

public final class UserLibWellcomViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ClearEditText titleEt;

  @NonNull
  public final TextView titleText;

  /**
   * These four are aliases set in the constructor: phoneInput is titleEt, agreementText is
   * tipText, actionText is subtitleText and nextButton is titleText. Each pair therefore refers to
   * one view object.
   */
  public final info.cd120.view.ClearEditText phoneInput;
  public final android.widget.TextView agreementText;
  public final android.widget.TextView actionText;
  public final android.widget.TextView nextButton;

  /**
   * Argument order differs from field order, with titleText before titleEt; bind passes them in
   * this same order.
   */
  public UserLibWellcomViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull ClearEditText titleEt) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.titleEt = titleEt;
    this.titleText = titleText;
    this.phoneInput = titleEt;
    this.agreementText = tipText;
    this.actionText = subtitleText;
    this.nextButton = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibWellcomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibWellcomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching afterwards requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_lib_wellcom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends freshly inflated trees through the same child checks that bind applies to any view
    // passed in directly.
    return bind(root);
  }

  @NonNull
  public static UserLibWellcomViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it holds the first missing child's
    // id. These ids are written as raw integers rather than R fields.
    missingId: {
      // Required child that has no field of its own
      id = 2131361894;
      // The cast is to TextView, so a child with this id that is another view type throws
      // ClassCastException instead of failing the null test.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362308;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362765;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131362828;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363300;
      ClearEditText titleEt = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      // bind is public, so a caller passing a rootView that is not a ConstraintLayout gets a
      // ClassCastException here.
      return new UserLibWellcomViewLayoutBinding((ConstraintLayout) rootView, subtitleText, tipText,
          titleText, titleEt);
    }
    // Reached only via break; getResourceName itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
