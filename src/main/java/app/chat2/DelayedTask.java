package app.chat2;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.lxj.xpopup.core.BasePopupView;

/** Runnable for several posted actions, selected by `kind`. */
public final class DelayedTask implements Runnable {
    private final int kind;
    private final Object target;

    public DelayedTask(int kind, Object target) { this.kind = kind; this.target = target; }

    /**
     * Kind 0 dismisses the recorder popup, 1 shows a popup view, 2 handles a request timeout, and
     * anything else calls c() on the bar. The target must match the kind, or the cast throws.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                VoiceRecorder owner = (VoiceRecorder) target;
                owner.dialog.dismiss();
                break;
            }
            case 1: {
                BasePopupView bp = (BasePopupView) target;
                if (bp.a == null) {
                    throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
                }
                if (bp.getContext() instanceof FragmentActivity) {
                    ((FragmentActivity) bp.getContext()).getLifecycle().addObserver(bp);
                }
                bp.n();
                // The dialog wrapper is created once per popup and reused. The view is detached
                // from its old parent first, because a view can have only one parent.
                if (bp.j == null) {
                    T6.a_2 builder = new T6.a_2(bp.getContext(), 2131952735);
                    if (bp.getParent() != null) ((ViewGroup) bp.getParent()).removeView(bp);
                    builder.a = bp;
                    bp.j = builder;
                }
                Activity act = bp.getActivity();
                // show is skipped while the activity is finishing or the dialog is already
                // showing.
                if (act != null && !act.isFinishing() && !bp.j.isShowing()) {
                    bp.j.show();
                }
                Window w = bp.getHostWindow();
                B.N0_2 holder = new B.N0_2(bp);
                if ((w.getAttributes().flags & 0x200) != 0) w.clearFlags(512);
                FrameLayout content = (FrameLayout) w.findViewById(android.R.id.content);
                int maxHeight = Y6.d_2.a(w);
                int[] st = new int[]{ maxHeight };
                Y6.c_2 l = new Y6.c_2(w, st, holder);
                content.getViewTreeObserver().removeOnGlobalLayoutListener(l);
                content.getViewTreeObserver().addOnGlobalLayoutListener(l);
                Y6.d_2.a.append(bp.getId(), l);
                break;
            }
            case 2:
                // Only the first caller that flips the flag proceeds, so the timeout path runs at
                // most once.
                if (((b3.l_2) target).a.d.compareAndSet(false, true)) {
                    RequestStatistic rs = ((b3.l_2) target).a.a.f;
                    // The statistic is filled and committed only once, with -202 as its status.
                    if (rs.isDone.compareAndSet(false, true)) {
                        rs.statusCode = -202;
                        rs.msg = ErrorConstant.getErrMsg(-202);
                        rs.rspEnd = System.currentTimeMillis();
                        ALog.e("anet.UnifiedRequestTask", "task time out", ((b3.l_2) target).a.c, "rs", rs);
                        AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, rs, null));
                    }
                    b3.k_2 task = ((b3.l_2) target).a;
                    // The pending call is cancelled and cleared before the -202 result is
                    // delivered.
                    if (task.e != null) {
                        task.e.cancel();
                        task.e = null;
                    }
                    b3.k_2 task1 = ((b3.l_2) target).a;
                    task1.b.c(new P2.b_2(-202, null, task1.a.b));
                }
                break;
            default: {
                BaseTransientBottomBar b = (BaseTransientBottomBar) target;
                b.c();
                break;
            }
        }
    }
}
