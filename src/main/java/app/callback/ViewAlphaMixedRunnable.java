/*
 * A Runnable whose mode picks the TextView's alpha: mode 0 dims it to 0.5, and any other mode
 * restores it to 1.0.
 */
package app.callback;

import android.widget.TextView;

public final class ViewAlphaMixedRunnable implements Runnable {
   public final int mode;
   public final TextView view;

   public ViewAlphaMixedRunnable(TextView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void run() {
      // For example, mode 0 gives 0.5, while mode 1 or -1 gives 1.0.
      switch(this.mode) {
         case 0:
            this.view.setAlpha(0.5F);
            break;
         default:
            this.view.setAlpha(1.0F);
      }

   }
}
