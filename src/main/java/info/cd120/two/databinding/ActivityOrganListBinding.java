/*
 * Binds the organ list layout, whose only bound view is its RecyclerView root, so inflate needs no
 * child lookups and wraps the root directly.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.R;

public final class ActivityOrganListBinding implements ViewBinding {
   public final RecyclerView root;

   /**
    * Refers to the same RecyclerView as root, since both are set from the single constructor
    * argument.
    */
   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   public ActivityOrganListBinding(RecyclerView root) {
      this.root = root;
      this.recyclerView = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ActivityOrganListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityOrganListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent for addView.
      View rootView = inflater.inflate(R.layout.activity_organ_list, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // The cast requires the layout's top view to be a RecyclerView.
      return new ActivityOrganListBinding((RecyclerView) rootView);
   }
}
