package app.ui.effects;

import popup.PopupHolder;

import app.chat2.VoiceRecorder;

import overlay.BasePopup;

import android.media.ToneGenerator;
import android.view.animation.LinearInterpolator;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

// Runs one of several view actions, chosen by mode.
public final class ViewActionTask implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * mode selects the branch in run(), and target must have the type that branch casts to, or
     * run() throws ClassCastException. Modes other than 0, 1 and 2 take the popup branch.
     */
    public ViewActionTask(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((BubbleDrawable) this.target).invalidateSelf();
                return;
            case 1:
                ToneGenerator toneGenerator = ((VoiceRecorder) this.target).toneGenerator;
                // The recorder may have no tone generator yet, and then nothing happens.
                if (toneGenerator != null) {
                    toneGenerator.stopTone();
                    return;
                }
                return;
            case 2:
                BasePopup basePopup = (BasePopup) this.target;
                // The content view is removed from the host container first, and then both flags
                // are cleared so the popup reads as neither showing nor attached.
                basePopup.host.container.removeView(basePopup.contentView);
                basePopup.showing = false;
                basePopup.attached = false;
                basePopup.getClass();
                return;
            default:
                BasePopupView basePopupView = (BasePopupView) ((PopupHolder) this.target).popup;
                // Slide the content back into place for popups that are not anchored or busy.
                if (!(basePopupView instanceof PositionPopupView) && !(basePopupView instanceof AttachPopupView) && !(basePopupView instanceof BubbleAttachPopupView) && (!(basePopupView instanceof FullScreenPopupView) || !basePopupView.getPopupContentView().hasTransientState())) {
                    // A full-screen popup still slides unless its content view has transient
                    // state. The slide back to translationY 0 is linear and takes 100 ms.
                    basePopupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                    return;
                }
                return;
        }
    }
}
