/*
 * View binding for the face detection layout. inflate loads the layout, checks that six child
 * views exist by id and wraps the root FrameLayout. The children are only checked, not kept, so
 * callers still look them up themselves. The first missing child stops the checks and raises a
 * NullPointerException naming its resource.
 */
package info.cd120.recognition.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.recognition.R;
import info.cd120.recognition.huawei.camera.CameraSurfaceView;

public final class ActivityFaceAntispoofingDetectBinding implements ViewBinding {
  /**
   * The only view kept; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  public ActivityFaceAntispoofingDetectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAntispoofingDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAntispoofingDetectBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view below if asked; passing
    // attachToParent true with a null parent throws at addView.
    View rootView = inflater.inflate(R.layout.activity_face_antispoofing_detect, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id of the lookup in progress, so after the block it names the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block; the method returns only when all six
    // views are found.
    missingId: {
      id = R.id.camera_preview;
      TextView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_corner;
      ImageView cameraPreviewCorner = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewCorner == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      CameraSurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.main_interface;
      FrameLayout mainInterface = ViewBindings.findChildViewById(rootView, id);
      if (mainInterface == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; the six found children are dropped
      // here.
      return new ActivityFaceAntispoofingDetectBinding((FrameLayout) rootView);
    }
    // Example: if closeIcon is absent, id still holds R.id.closeIcon, and getResourceName gives
    // its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
