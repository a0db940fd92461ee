package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for the layout file
 * {@code R.layout.imui_lib_voice_rcd_hint_window}.
 */
public final class ImuiLibVoiceRcdHintWindowBinding implements ViewBinding {
  /**
   * The inflated root. getRoot always returns this field unchanged.
   */
  public final LinearLayout rootView;

  public ImuiLibVoiceRcdHintWindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ImuiLibVoiceRcdHintWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent argument.
   * @return A new view hierarchy.
   * @throws NullPointerException if the {@code View} hierarchy is missing a required view.
   */
  @NonNull
  public static ImuiLibVoiceRcdHintWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. The caller's flag is
    // honoured by the addView below.
    View root = inflater.inflate(2131558600, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Fifteen children are checked in sequence. A break stops at the first null, so a layout
    // missing several views reports only the earliest one in this order. Inserting or reordering
    // checks changes the reported name.
    missingId: {
      id = 2131362351;
      ImageView imgCancel = ViewBindings.findChildViewById(root, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = 2131362725;
      ProgressBar imgLoading = ViewBindings.findChildViewById(root, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = 2131363017;
      RelativeLayout tvCancelHint = ViewBindings.findChildViewById(root, id);
      if (tvCancelHint == null) {
        break missingId;
      }

      id = 2131363018;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) {
        break missingId;
      }

      id = 2131363019;
      // This is a child looked up by id like the others, not the root view.
      TextView tvRoot = ViewBindings.findChildViewById(root, id);
      if (tvRoot == null) {
        break missingId;
      }

      id = 2131363280;
      ImageView voiceNotEnough = ViewBindings.findChildViewById(root, id);
      if (voiceNotEnough == null) {
        break missingId;
      }

      id = 2131363281;
      RelativeLayout voiceNotEnoughCtn = ViewBindings.findChildViewById(root, id);
      if (voiceNotEnoughCtn == null) {
        break missingId;
      }

      id = 2131363282;
      RelativeLayout voiceToShortRcd = ViewBindings.findChildViewById(root, id);
      if (voiceToShortRcd == null) {
        break missingId;
      }

      id = 2131363283;
      ImageView voiceToShortRcdCtnIv = ViewBindings.findChildViewById(root, id);
      if (voiceToShortRcdCtnIv == null) {
        break missingId;
      }

      id = 2131363284;
      TextView voiceToShortRcdCtnTv = ViewBindings.findChildViewById(root, id);
      if (voiceToShortRcdCtnTv == null) {
        break missingId;
      }

      id = 2131363285;
      LinearLayout voiceToShortRcdHint = ViewBindings.findChildViewById(root, id);
      if (voiceToShortRcdHint == null) {
        break missingId;
      }

      id = 2131363286;
      FrameLayout voiceVolumeCtn = ViewBindings.findChildViewById(root, id);
      if (voiceVolumeCtn == null) {
        break missingId;
      }

      id = 2131363287;
      LinearLayout voiceVolumeMicHint = ViewBindings.findChildViewById(root, id);
      if (voiceVolumeMicHint == null) {
        break missingId;
      }

      id = 2131363288;
      TextView voiceVolumeTv = ViewBindings.findChildViewById(root, id);
      if (voiceVolumeTv == null) {
        break missingId;
      }

      id = 2131363295;
      TextView voiceVomperTxt = ViewBindings.findChildViewById(root, id);
      if (voiceVomperTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ImuiLibVoiceRcdHintWindowBinding((LinearLayout) root);
    }
    // If id has no resource name, Resources.NotFoundException is thrown in place of the
    // NullPointerException below.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
