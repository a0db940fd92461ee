/*
 * Closes the overlay's outer popup when the back key is released on the view it listens to, and
 * consumes that event; other keys and the down event return false and pass on.
 */
package app.chat2;

import app.chat2.MessageMenuPopup.DismissOverlayView;

/** Dismisses the popup when the back key is released. */
public final class DialogKeyListener implements android.view.View.OnKeyListener {
    public final DismissOverlayView owner;

    public DialogKeyListener(DismissOverlayView owner) { this.owner = owner; }

    @Override
    public final boolean onKey(android.view.View view, int keyCode, android.view.KeyEvent event) {
        if (keyCode != android.view.KeyEvent.KEYCODE_BACK) return false;
        if (event.getAction() != android.view.KeyEvent.ACTION_UP) return false;
        owner.outer.dismiss();
        return true;
    }
}
