package app.ui.effects;

import app.chat2.VoiceRecorder;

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
     * run() throws ClassCastException. Modes other than 0 and 1 do nothing.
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
        }
    }
}
