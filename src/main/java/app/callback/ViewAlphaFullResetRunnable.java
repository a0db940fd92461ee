/*
 * A Runnable that restores a TextView to full opacity. Both branches of run set alpha to 1.0, so
 * the result is the same for every mode.
 */
package app.callback;

import android.widget.TextView;

public final class ViewAlphaFullResetRunnable implements Runnable {
   /**
    * Any int is accepted; 0 and every other value give alpha 1.0.
    */
   public final int mode;
   public final TextView view;

   public ViewAlphaFullResetRunnable(TextView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            this.view.setAlpha(1.0F);
            break;
         default:
            this.view.setAlpha(1.0F);
      }

   }
}
