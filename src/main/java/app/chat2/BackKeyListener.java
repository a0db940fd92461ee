/*
 * Closes the overlay's outer popup on an unhandled back-key release and reports the event
 * consumed; any other key, or the back-key press, returns false so the event keeps propagating.
 */
package app.chat2;

import app.chat2.MessageMenuPopup.DismissOverlayView;
import androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat;

/** Dismisses the popup when the back key is released. */
public final class BackKeyListener implements OnUnhandledKeyEventListenerCompat {
    public final DismissOverlayView owner;

    public BackKeyListener(DismissOverlayView owner) { this.owner = owner; }

    @Override
    public final boolean onUnhandledKeyEvent(android.view.View v, android.view.KeyEvent event) {
        if (event.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) return false;
        // Action 1 is ACTION_UP.
        if (event.getAction() != 1) return false;
        owner.outer.dismiss();
        return true;
    }
}
