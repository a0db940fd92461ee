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

import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for the layout file
 * {@code R.layout.item_internet_his_func}.
 */
public final class ItemInternetHisFuncBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns this same object every time.
   */
  public final LinearLayout rootView;

  public ItemInternetHisFuncBinding(@NonNull LinearLayout rootView) {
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
  public static ItemInternetHisFuncBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemInternetHisFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below on request.
    View root = inflater.inflate(2131558620, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Three children are checked in this order. A break carries the first failed id to the throw,
    // so reordering changes which view is reported.
    missingId: {
      id = 2131362091;
      TextView select = ViewBindings.findChildViewById(root, id);
      if (select == null) {
        break missingId;
      }

      id = 2131362344;
      ImageView imgIcon = ViewBindings.findChildViewById(root, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = 2131362631;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemInternetHisFuncBinding((LinearLayout) root);
    }
    // Resources.NotFoundException is raised instead if id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
