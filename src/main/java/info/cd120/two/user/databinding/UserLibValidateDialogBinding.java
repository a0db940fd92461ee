/*
 * Holds typed references to the children of the user_lib_validate_dialog layout. inflate builds
 * the view tree and attaches it only if asked. It then looks up five children by id and constructs
 * the binding only when all of them are present, throwing with the missing view's name otherwise.
 * getRoot returns the ConstraintLayout at the top.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;
import info.cd120.view.SlideValidateView;

public final class UserLibValidateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SlideValidateView verifyview;

  /**
   * A second name for the same SlideValidateView as verifyview, since the constructor assigns both
   * from one argument.
   */
  public final info.cd120.view.SlideValidateView slideValidateView;

  /**
   * Does no checking of its own; inflate passes only views it has already found to be non-null.
   */
  public UserLibValidateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull FrameLayout container, @NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull SlideValidateView verifyview) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.container = container;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.verifyview = verifyview;
    this.slideValidateView = verifyview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibValidateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibValidateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only to build the root's layout params; attachment
    // is done by hand just below.
    View root = inflater.inflate(R.layout.user_lib_validate_dialog, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing child.
    // Lookups run in order and stop at the first failure.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verifyview;
      SlideValidateView verifyview = (SlideValidateView) ViewBindings.findChildViewById(root, id);
      if (verifyview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new UserLibValidateDialogBinding((ConstraintLayout) root, closeImage, container,
          logoImage, titleText, verifyview);
    }
    // Reached only through a break, and getResourceName turns the numeric id into a readable name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
