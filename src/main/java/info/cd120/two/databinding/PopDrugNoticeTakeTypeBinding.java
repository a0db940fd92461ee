/*
 * Inflates a drug-notice popup with a LinearLayout root, requires two TextViews, and stores each
 * of them under two field names. The constructor assigns the same view to drugList1 and typeText1,
 * and to drugList2 and typeText2, so a change made through either name affects one widget. Both
 * inflate overloads end in the three-argument form, which checks the first TextView and then the
 * second. That form throws a NullPointerException naming the first absent one.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class PopDrugNoticeTakeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView drugList1;

  @NonNull
  public final TextView drugList2;

  public final android.widget.TextView typeText1;
  public final android.widget.TextView typeText2;

  public PopDrugNoticeTakeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drugList1, @NonNull TextView drugList2) {
    this.rootView = rootView;
    this.drugList1 = drugList1;
    this.drugList2 = drugList2;
    // These are aliases, not separate lookups: no extra findChildViewById call runs for the type
    // names.
    this.typeText1 = drugList1;
    this.typeText2 = drugList2;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrugNoticeTakeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrugNoticeTakeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558718, parent, false);
    // A true attachToParent needs a non-null parent, and the popup is added before the two checks.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131361974;
      TextView drugList1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (drugList1 == null) {
        break missingId;
      }

      id = 2131362987;
      TextView drugList2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (drugList2 == null) {
        break missingId;
      }

      // Only two views reach the constructor; the two alias fields are filled from them there.
      return new PopDrugNoticeTakeTypeBinding((LinearLayout) root, drugList1, drugList2);
    }
    // If drugList1 exists but drugList2 does not, id holds the second ID, and the message names
    // that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
