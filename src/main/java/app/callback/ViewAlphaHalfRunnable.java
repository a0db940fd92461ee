/*
 * A Runnable that dims a TextView to half opacity. Both branches set alpha to 0.5, so mode does
 * not change the result.
 */
package app.callback;

import android.widget.TextView;

public final class ViewAlphaHalfRunnable implements Runnable {
   /**
    * Any value, 0 or not, gives alpha 0.5.
    */
   public final int mode;
   public final TextView view;

   public ViewAlphaHalfRunnable(TextView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            this.view.setAlpha(0.5F);
            break;
         default:
            this.view.setAlpha(0.5F);
      }

   }
}
