package app.chat2;

import app.popup.VoicePopup;

/** Dismisses the popup when the back key is released. */
public final class BackKeyListener implements e1.D_2.r_2 {
    public final VoicePopup owner;

    public BackKeyListener(VoicePopup owner) { this.owner = owner; }

    @Override
    public final boolean a(android.view.KeyEvent event) {
        if (event.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) return false;
        // Action 1 is ACTION_UP, so only the release dismisses; the press falls through unhandled
        // by returning false.
        if (event.getAction() != 1) return false;
        owner.outer.dismiss();
        return true;
    }
}
