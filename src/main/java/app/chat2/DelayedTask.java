package app.chat2;




import com.lxj.xpopup.core.BasePopupView;

/** Runnable for several posted actions, selected by `kind`. */
public final class DelayedTask implements Runnable {
    private final int kind;
    private final Object target;

    public DelayedTask(int kind, Object target) { this.kind = kind; this.target = target; }

    /**
     * Kind 0 dismisses the recorder popup and 1 shows a popup view. The target must match the
     * kind, or the cast throws.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                VoiceRecorder owner = (VoiceRecorder) target;
                owner.dialog.dismiss();
                break;
            }
            case 1:
                ((BasePopupView) target).show();
                break;
        }
    }
}
