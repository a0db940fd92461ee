/*
 * Gives typed access to the three TextViews of the message details layout, which sit under a
 * ScrollView root. inflate inflates the layout and optionally attaches it. It then finds each
 * child by id, and builds a binding only when all three are found; otherwise it throws, naming the
 * first missing id.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import info.cd120.two.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageDetailsBinding implements ViewBinding {
   public final ScrollView root;

   public final TextView firstText;

   public final TextView secondText;

   public final TextView thirdText;

   public ActivityMessageDetailsBinding(
       ScrollView root,
       TextView firstText,
       TextView secondText,
       TextView thirdText
   ) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Inflates with no parent and does not attach, so the root gets no parent layout params.
    */
   public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view; addView below does that on request, and
      // attachToParent true needs a non-null parent.
      View rootView = inflater.inflate(R.layout.activity_message_details, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }
      // Each lookup records its id so that a missing view can be named in the exception.
      int id;
      // A null lookup breaks out of this block with id still holding the failed id; for example, a
      // missing secondText leaves its id for the exception message below.
      missingId: {
         id = 2131362047;
         TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (firstText == null) {
            break missingId;
         }

         id = 2131362073;
         TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (secondText == null) {
            break missingId;
         }

         id = 2131363026;
         TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (thirdText == null) {
            break missingId;
         }

         return new ActivityMessageDetailsBinding((ScrollView) rootView, firstText, secondText,
             thirdText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
