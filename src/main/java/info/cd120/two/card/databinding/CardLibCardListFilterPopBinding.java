/*
 * Inflates the card_lib_card_list_filter_pop layout, whose root is itself a RecyclerView, so no
 * child lookup is needed; rootView, firstList and secondList all hold that single root.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.card.R;

public final class CardLibCardListFilterPopBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstList;

  /**
   * Unannotated, but always set to the same RecyclerView as firstList.
   */
  public final androidx.recyclerview.widget.RecyclerView secondList;

  public CardLibCardListFilterPopBinding(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = firstList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibCardListFilterPopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibCardListFilterPopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_lib_card_list_filter_pop, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
      // The root is cast directly and passed twice, as root and as list; a root that is not a
      // RecyclerView makes the cast throw ClassCastException.
      RecyclerView recyclerView = (RecyclerView) root;
      return new CardLibCardListFilterPopBinding(recyclerView, recyclerView);
  }
}
