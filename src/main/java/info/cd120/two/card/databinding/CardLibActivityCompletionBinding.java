/*
 * Inflates the card_lib_activity_completion layout, whose root must be a ConstraintLayout; no
 * children are looked up, so the holder only gives back the root through getRoot.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import info.cd120.two.card.R;

public final class CardLibActivityCompletionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLibActivityCompletionBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibActivityCompletionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibActivityCompletionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so a parent only supplies layout params; attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_lib_activity_completion, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CardLibActivityCompletionBinding((ConstraintLayout) root);
  }
}
