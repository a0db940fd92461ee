/*
 * Binds the activity_modify_fetch_way layout, whose LinearLayout root holds a TextView and a
 * ComposeView kept as fields. inflate inflates the layout and optionally attaches it. It then
 * looks up three children by id in a fixed order; if any is absent it throws naming that id,
 * otherwise it builds the binding.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import info.cd120.two.R;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.ShadowLayout;

public final class ActivityModifyFetchWayBinding implements ViewBinding {
   public final LinearLayout root;

   public final TextView fetchWayText;

   public final ComposeView composeView;

   public ActivityModifyFetchWayBinding(
       LinearLayout root,
       TextView fetchWayText,
       ComposeView composeView
   ) {
      this.root = root;
      this.fetchWayText = fetchWayText;
      this.composeView = composeView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ActivityModifyFetchWayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityModifyFetchWayBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view; addView below does so only on request, which needs a
      // non-null parent.
      View rootView = inflater.inflate(R.layout.activity_modify_fetch_way, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }
      // Each lookup records its id so that a missing view can be named in the exception.
      int id;
      // Each null result breaks to the throw with id set to that lookup's id, and the checks run
      // in this order, so the first missing view is the one reported.
      missingId: {
        id = 2131361944;
        TextView fetchWayText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fetchWayText == null) {
          break missingId;
        }

        id = 2131362038;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
          break missingId;
        }

        id = 2131362872;
        ShadowLayout container = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so the layout's top view must be one; any other type
        // throws ClassCastException.
        return new ActivityModifyFetchWayBinding((LinearLayout) rootView, fetchWayText,
            composeView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
