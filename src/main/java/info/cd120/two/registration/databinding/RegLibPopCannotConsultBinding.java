/*
 * Inflates reg_lib_pop_cannot_consult and binds seven children to typed fields: a title, an icon,
 * a message, a button text, a footer and two recycler views. inflate finds each child by id and
 * stops at the first absent one with a NullPointerException that names it, so the constructor only
 * ever receives found views. getRoot returns the LinearLayout root, and the one-argument inflate
 * uses no parent.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

public final class RegLibPopCannotConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.consultTitleText, not titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView buttonText;

  /**
   * Neither recycler view is given an adapter or a layout manager in this class.
   */
  @NonNull
  public final RecyclerView doctorRecycler;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView slotRecycler;

  public RegLibPopCannotConsultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView messageText,
      @NonNull TextView buttonText, @NonNull RecyclerView doctorRecycler,
      @NonNull TextView footerText, @NonNull RecyclerView slotRecycler) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.buttonText = buttonText;
    this.doctorRecycler = doctorRecycler;
    this.footerText = footerText;
    this.slotRecycler = slotRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibPopCannotConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibPopCannotConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reg_lib_pop_cannot_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the lookup in progress so the throw can report it.
    int id;
    // Lookup order matches the constructor's argument order. Example: if slotRecycler is missing,
    // the first six lookups succeed, id is R.id.slotRecycler, and the exception names it.
    missingId: {
      id = R.id.consultTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.consultTitleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.messageText);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(root, R.id.buttonText);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.doctorRecycler;
      // A plain RecyclerView cast, so a RecyclerView subclass in the layout also passes.
      RecyclerView doctorRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.doctorRecycler);
      if (doctorRecycler == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(root, R.id.footerText);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.slotRecycler;
      RecyclerView slotRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.slotRecycler);
      if (slotRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and every argument is known to be non-null at this
      // point.
      return new RegLibPopCannotConsultBinding((LinearLayout) root, titleText, iconImage,
          messageText, buttonText, doctorRecycler, footerText, slotRecycler);
    }
    // The resource name gives the message a readable id instead of a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
