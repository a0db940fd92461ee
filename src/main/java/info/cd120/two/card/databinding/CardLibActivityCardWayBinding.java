/*
 * Inflates the card_lib_activity_card_way layout, requires two LinearLayout children by numeric
 * id, and wraps the LinearLayout root and both children in one holder. Callers call inflate first,
 * then use getRoot for the view to display and firstLayout and secondLayout for the two children.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.card.R;

public final class CardLibActivityCardWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  public CardLibActivityCardWayBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout firstLayout, @NonNull final LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLibActivityCardWayBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLibActivityCardWayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so a given parent only supplies layout
    // params, then adds the root by hand; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.card_lib_activity_card_way, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required view that is missing.
    int id;
    // Each lookup writes its id into id before the null check, so a break carries the missing
    // view's id out to the error below.
    missingId: {
      id = 2131362497;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362525;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (secondLayout == null) {
        break missingId;
      }

      return new CardLibActivityCardWayBinding((LinearLayout) root, firstLayout, secondLayout);
    }
    // getResourceName turns the numeric id into a resource name for the message; e.g. if
    // firstLayout is found but secondLayout is not, id still holds 2131362525 and that name is
    // reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
