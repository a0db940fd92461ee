/*
 * Binds the message list layout, whose root is a SmartRefreshLayout holding a TextView and a
 * RecyclerView. inflate inflates the layout and optionally attaches it. It then requires both
 * children by id, throwing with the missing id's resource name if either is absent.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMsgListBinding implements ViewBinding {
   public final SmartRefreshLayout root;

   public final TextView emptyText;

   /**
    * Holds the same object as root, because the refresh layout is the layout's top view.
    */
   public final SmartRefreshLayout refreshLayout;

   public final RecyclerView messageList;

   public ActivityMsgListBinding(
       SmartRefreshLayout root,
       TextView emptyText,
       SmartRefreshLayout refreshLayout,
       RecyclerView messageList
   ) {
      this.root = root;
      this.emptyText = emptyText;
      this.refreshLayout = refreshLayout;
      this.messageList = messageList;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ActivityMsgListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityMsgListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view; addView below does so on request, and that requires
      // a non-null parent.
      View rootView = inflater.inflate(R.layout.activity_msg_list, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }
      // Each lookup records its id so that a missing view can be named in the exception.
      int id;
      // A failed lookup breaks here with id left at that view's id; for example, if the TextView
      // is found but the RecyclerView is not, the second id is named.
      missingId: {
         id = 2131362143;
         TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (emptyText == null) {
            break missingId;
         }

         // The refresh layout is the root itself, so it needs no lookup and cannot be missing; the
         // cast throws ClassCastException if the top view is another type.
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

         id = 2131362796;
         RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (messageList == null) {
            break missingId;
         }

         return new ActivityMsgListBinding((SmartRefreshLayout) rootView, emptyText, refreshLayout,
             messageList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
