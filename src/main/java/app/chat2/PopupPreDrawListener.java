/*
 * Before each frame, dismisses the message menu popup once its anchor has moved vertically by at
 * least touchSlop pixels from the recorded offset; an offset of 0 turns the check off. It always
 * returns true so drawing goes on.
 */
package app.chat2;

import android.view.ViewTreeObserver;

public final class PopupPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public PopupPreDrawListener(MessageMenuPopup self) {
        this.presenter = self;
    }

    public final MessageMenuPopup presenter;

    @Override
    public final boolean onPreDraw() {
        MessageMenuPopup self = this.presenter;

        int[] localEh = self.anchorLocation;

        if (self.anchorOffset == 0) {
            return true;
        }

        self.anchorView.getLocationInWindow(localEh);

        int scrollLimit = Math.abs(localEh[1] - self.anchorOffset);

        if (scrollLimit >= self.touchSlop) {
            self.dismiss();
        }

        return true;
    }
}
