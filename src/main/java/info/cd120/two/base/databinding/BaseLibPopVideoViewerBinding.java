/*
 * Binds a video preview popup layout with a FrameLayout root that must contain a ShapedImageView
 * and a media3 PlayerView. inflate checks both in that order and throws naming the missing one.
 * Otherwise it wraps only the root, which getRoot returns.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

/**
 视频预览
 */
public final class BaseLibPopVideoViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BaseLibPopVideoViewerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a new {@code BaseLibPopVideoViewerBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibPopVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibPopVideoViewerBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibPopVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is left to the branch
    // below.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If the image is missing the player is never looked up, so when both are absent the message
    // names the image.
    missingId: {
      id = 2131362397;
      ShapedImageView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = 2131362710;
      PlayerView player = ViewBindings.findChildViewById(root, id);
      if (player == null) {
        break missingId;
      }

      // Neither the image nor the player is stored in the binding.
      return new BaseLibPopVideoViewerBinding((FrameLayout) root);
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
