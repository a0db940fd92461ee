package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for the layout file
 * {@code R.layout.inhos_msg_binder}.
 */
public final class InhosMsgBinderBinding implements ViewBinding {
  /**
   * The inflated root, held as a ConstraintLayout. getRoot returns this same object every time.
   */
  public final ConstraintLayout rootView;

  public InhosMsgBinderBinding(@NonNull ConstraintLayout rootView) {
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
  public static InhosMsgBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes go unresolved, and the view stays detached.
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
  public static InhosMsgBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the branch
    // below.
    View root = inflater.inflate(2131558602, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out with id set to that check, so the first missing view in this
    // order is the one named.
    missingId: {
      id = 2131362409;
      ImageView bg = ViewBindings.findChildViewById(root, id);
      if (bg == null) {
        break missingId;
      }

      id = 2131362502;
      LinearLayout layoutInhosMsg = ViewBindings.findChildViewById(root, id);
      if (layoutInhosMsg == null) {
        break missingId;
      }

      id = 2131363125;
      TextView wardInfo = ViewBindings.findChildViewById(root, id);
      if (wardInfo == null) {
        break missingId;
      }

      id = 2131363126;
      TextView wardNormal = ViewBindings.findChildViewById(root, id);
      if (wardNormal == null) {
        break missingId;
      }

      id = 2131363128;
      TextView wardRetransmission = ViewBindings.findChildViewById(root, id);
      if (wardRetransmission == null) {
        break missingId;
      }

      id = 2131363163;
      TextView wardTips = ViewBindings.findChildViewById(root, id);
      if (wardTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new InhosMsgBinderBinding((ConstraintLayout) root);
    }
    // Resources.NotFoundException replaces the intended message when id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
