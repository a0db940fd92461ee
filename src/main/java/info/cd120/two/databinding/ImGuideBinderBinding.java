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
 * {@code R.layout.im_guide_binder}.
 */
public final class ImGuideBinderBinding implements ViewBinding {
  /**
   * The inflated root. getRoot hands back this same instance every time.
   */
  public final LinearLayout rootView;

  public ImGuideBinderBinding(@NonNull LinearLayout rootView) {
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
  public static ImGuideBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved, and the view is left
    // unattached.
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
  public static ImGuideBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view happens separately below.
    View root = inflater.inflate(2131558599, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failed check, so the message below names the first missing child in
    // this order.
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

      id = 2131362470;
      LinearLayout hint = ViewBindings.findChildViewById(root, id);
      if (hint == null) {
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

      id = 2131363031;
      TextView tvOutpatientName = ViewBindings.findChildViewById(root, id);
      if (tvOutpatientName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ImGuideBinderBinding((LinearLayout) root);
    }
    // Resources.NotFoundException is thrown instead if id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
