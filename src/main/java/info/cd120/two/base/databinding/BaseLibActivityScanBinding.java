/*
 * Binds base_lib_activity_scan: a FrameLayout root holding a ShapedImageView and a ZXingView, both
 * found by id and kept as fields. inflate checks them in that order and throws naming the first
 * absent one, so callers can use both fields without null checks.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;

public final class BaseLibActivityScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapedImageView shapedImageView;

  @NonNull
  public final ZXingView zxingView;

  public BaseLibActivityScanBinding(@NonNull FrameLayout rootView,
      @NonNull ShapedImageView shapedImageView, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.shapedImageView = shapedImageView;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then optionally added to parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_lib_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131362397;
      // The lookup returns null when no descendant has this id, which breaks out to the error
      // path.
      ShapedImageView shapedImageView = ViewBindings.findChildViewById(root, 2131362397);
      if (shapedImageView == null) {
        break missingId;
      }

      id = 2131363328;
      ZXingView zxingView = ViewBindings.findChildViewById(root, 2131363328);
      if (zxingView == null) {
        break missingId;
      }

      return new BaseLibActivityScanBinding((FrameLayout) root, shapedImageView, zxingView);
    }
    // Error text uses the resource name of the id stored last, which is the one whose lookup
    // failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
