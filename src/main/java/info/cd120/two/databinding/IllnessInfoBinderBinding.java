package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for the layout file
 * {@code R.layout.illness_info_binder}.
 */
public final class IllnessInfoBinderBinding implements ViewBinding {
  /**
   * The inflated root, kept as the LinearLayout it was cast to in inflate. getRoot returns this
   * same object on every call.
   */
  public final LinearLayout rootView;

  public IllnessInfoBinderBinding(@NonNull LinearLayout rootView) {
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
  public static IllnessInfoBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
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
  public static IllnessInfoBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. Attaching happens below, and only on request.
    View root = inflater.inflate(2131558598, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Every break skips the return and goes to the throw, with id still holding the check that
    // failed. Reordering the checks changes which view is reported.
    missingId: {
      id = 2131361978;
      ConstraintLayout cVBg = ViewBindings.findChildViewById(root, id);
      if (cVBg == null) {
        break missingId;
      }

      id = 2131362091;
      TextView select = ViewBindings.findChildViewById(root, id);
      if (select == null) {
        break missingId;
      }

      id = 2131362475;
      LinearLayout title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362531;
      LinearLayout topInfo = ViewBindings.findChildViewById(root, id);
      if (topInfo == null) {
        break missingId;
      }

      id = 2131362949;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131363020;
      TextView tvOutpatientInfo = ViewBindings.findChildViewById(root, id);
      if (tvOutpatientInfo == null) {
        break missingId;
      }

      id = 2131363055;
      TextView tvOutpatientName = ViewBindings.findChildViewById(root, id);
      if (tvOutpatientName == null) {
        break missingId;
      }

      id = 2131363063;
      TextView tvOutpatientTime = ViewBindings.findChildViewById(root, id);
      if (tvOutpatientTime == null) {
        break missingId;
      }

      id = 2131363294;
      TextView tvPatient = ViewBindings.findChildViewById(root, id);
      if (tvPatient == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IllnessInfoBinderBinding((LinearLayout) root);
    }
    // getResourceName throws Resources.NotFoundException if id does not name a resource, so that
    // exception would replace the intended message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
