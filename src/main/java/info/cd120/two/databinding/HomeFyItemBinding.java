/*
 * View binding for the home_fy_item layout, whose root is a LinearLayout: inflate requires the
 * icon ImageView and the text TextView to exist, and the binding then keeps only the root layout.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.just.agentweb.R;

import androidx.viewbinding.ViewBindings;

public final class HomeFyItemBinding implements ViewBinding {

   public final LinearLayout rootLayout;

   public HomeFyItemBinding(LinearLayout rootLayout, ImageView icon, TextView text) {
      this.rootLayout = rootLayout;
   }

    public static HomeFyItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

    @Override
   public View getRoot() {
      return this.rootLayout;
   }

    /**
     * Inflates unattached and adds the root to parent by hand when attachToParent is true, so
     * parent must then be non-null. Throws a NullPointerException naming the first missing id.
     */
    public static HomeFyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.home_fy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

      int id;
// icon is checked before text, so if both are missing the error names icon.
missingId: {
         id = R.id.icon;
         ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
         if (icon == null) {
            break missingId;
         }

         id = R.id.text;
         TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.text);
         if (text == null) {
            break missingId;
         }

         return new HomeFyItemBinding((LinearLayout) root, icon, text);
      }

      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
