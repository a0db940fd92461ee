/*
 * Binds the online search layout, whose LinearLayout root holds an ImageView, a TagFlowLayout and
 * an EditText kept as fields. inflate inflates the layout, optionally attaches it, then requires
 * four children by id in order, throwing with the name of the first one missing. Otherwise it
 * builds the binding from the root, the ImageView, the TagFlowLayout and the EditText.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import info.cd120.two.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineSearchBinding implements ViewBinding {
   public final LinearLayout root;

   public final ImageView searchIcon;

   public final TagFlowLayout tagLayout;

   public final EditText searchInput;

   public ActivityOnlineSearchBinding(
       LinearLayout root,
       ImageView searchIcon,
       TagFlowLayout tagLayout,
       EditText searchInput
   ) {
      this.root = root;
      this.searchIcon = searchIcon;
      this.tagLayout = tagLayout;
      this.searchInput = searchInput;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Inflates with no parent, so nothing is attached and no parent layout params apply.
    */
   public static ActivityOnlineSearchBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityOnlineSearchBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view; addView below does so on request, and that needs a
      // non-null parent.
      View rootView = inflater.inflate(R.layout.activity_online_search, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }
      // Each lookup records its id so that a missing view can be named in the exception.
      int id;
      // Order decides which id is reported; if both the TagFlowLayout and the EditText are absent,
      // id stops at the TagFlowLayout's id, so that one is named.
      missingId: {
         id = 2131362026;
         ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (searchIcon == null) {
            break missingId;
         }

         id = 2131362274;
         TagFlowLayout tagLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
         if (tagLayout == null) {
            break missingId;
         }

         id = 2131362358;
         EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
         if (searchInput == null) {
            break missingId;
         }

         id = 2131362510;
         LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (searchContainer == null) {
            break missingId;
         }

         // The root is cast to LinearLayout, so any other top view type throws ClassCastException.
         return new ActivityOnlineSearchBinding((LinearLayout) rootView, searchIcon, tagLayout,
             searchInput);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
