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
 * {@code R.layout.item_home_spec_grid}.
 */
public final class ItemHomeSpecGridBinding implements ViewBinding {
  /**
   * The inflated root, which is the whole layout. getRoot always returns it unchanged.
   */
  public final RecyclerView rootView;

  public ItemHomeSpecGridBinding(@NonNull RecyclerView rootView) {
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
  public static ItemHomeSpecGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied.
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
  public static ItemHomeSpecGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added below if requested.
    View root = inflater.inflate(2131558618, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    // Only the root is tested, since no child views are required. The message is the fixed field
    // name.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RecyclerView.
    return new ItemHomeSpecGridBinding((RecyclerView) root);
  }
}
