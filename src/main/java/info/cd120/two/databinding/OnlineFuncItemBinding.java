/*
 * Inflates a function-grid item with a ConstraintLayout root and requires one thumbnail ImageView
 * before returning a binding that holds only the root. The one-argument inflate forwards a null
 * parent and no attachment to the full overload, which inflates detached, attaches by hand when
 * asked, and then runs the single presence check.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class OnlineFuncItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OnlineFuncItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes layout parameters here. Attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(2131558709, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131362386;
      // A view under this ID that is not an ImageView makes the cast throw ClassCastException
      // instead of taking the missing-ID path.
      ImageView onlineFuncThumb = (ImageView) ViewBindings.findChildViewById(root, id);
      if (onlineFuncThumb == null) {
        break missingId;
      }

      return new OnlineFuncItemBinding((ConstraintLayout) root);
    }
    // Only reached when the thumbnail lookup returned null, so the message always names that one
    // ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
