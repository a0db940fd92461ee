package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding object class for the layout file
 * {@code R.layout.item_home_mall_grid}.
 */
public final class ItemHomeMallGridBinding implements ViewBinding {
  /**
   * The inflated root, which is the whole layout. getRoot returns this same instance.
   */
  public final RecyclerView rootView;

  public ItemHomeMallGridBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ItemHomeMallGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved.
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
   */
  @NonNull
  public static ItemHomeMallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below on request.
    View root = inflater.inflate(2131558616, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // There are no children to check. Only the root is tested, and the message is the literal
    // field name rather than a resource name.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RecyclerView.
    return new ItemHomeMallGridBinding((RecyclerView) root);
  }
}
