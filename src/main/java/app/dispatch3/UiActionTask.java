/*
 * Carries one int state and a target, and when run picks one of seven actions by kind. The actions
 * handle an audio focus change, report a font load failure, forward state to RTC and camera
 * helpers, or switch the selected filter tab on an appointment-order or queue-query screen. The
 * two screen cases refresh tab indicator drawables. On the first selection they also slide a list
 * in from above before recording the new index.
 */
package app.dispatch3;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.webrtc.WrapCameraHandler;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera1Session;

import app.registration.ui.AlphaAnimatorListener;
import ext.ImageViewKt;
import info.cd120.two.databinding.ActivityQueueQueryBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding;
import info.cd120.two.ui.queue.QueueQueryActivity;

public final class UiActionTask implements java.lang.Runnable {
    public final int kind;
    public final int state;
    public final Object target;

    /**
     * The constructor takes state before kind, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public UiActionTask(int state, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // In this case state is an AudioManager focus-change value: -1, -2 and -3 are the
                // focus-loss values and 1 is focus gain.
                ErrorReporter reporter = ((ErrorReporter.FocusListener) target).owner;
                // Trace: -3 sets focus state 3. -2 runs command 0, then sets state 2. -1 runs
                // command -1, then abandons focus. 1 sets state 1, then runs command 1. Any other
                // value is only logged.
                if (state != -3 && state != -2) {
                    if (state != -1) {
                        if (state != 1) {
                            ImageViewKt.logWarning(state, "Unknown focus change type: ", "AudioFocusManager");
                        } else {
                            reporter.setFocusState(1);
                            reporter.executeCommand(1);
                        }
                    } else {
                        reporter.executeCommand(-1);
                        reporter.abandonFocus();
                    }
                } else if (state != -2) {
                    reporter.setFocusState(3);
                } else {
                    reporter.executeCommand(0);
                    reporter.setFocusState(2);
                }
                return;
            }
            case 1:
                ((font.FontCompat.TypefaceCallback) target).onFailed(state);
                return;
            case 2:
                NERtcSinkWrapper.O0((NERtcSinkWrapper) target, state);
                return;
            case 3:
                WrapCameraHandler.a((WrapCameraHandler) target, state);
                return;
            case 4:
                Camera1Session.b((Camera1Session) target, state);
                return;
            case 5: {
                // This case and the default case apply the same tab-selection logic, each to its
                // own screen's bindings.
                AppointOrderActivity activity = (AppointOrderActivity) target;
                int tab = AppointOrderActivity.initialTab;
                View historyRecyclerView = ((RegLibActivityAppointOrderBinding) activity.getBinding()).tcList1;
                String value = activity.getDeptEntrance();
                // The first tab's indicator is refreshed only when the department entrance is null
                // or empty. Each refreshed tab gets the first drawable id when its index equals
                // state and the second otherwise, so state 2 marks only tvType2.
                if (value == null || value.length() == 0) {
                    ((RegLibActivityAppointOrderBinding) activity.getBinding()).tvType0
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, state == 0 ? 2131231084 : 2131231083, 0);
                }
                ((RegLibActivityAppointOrderBinding) activity.getBinding()).tvType1
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, state == 1 ? 2131231084 : 2131231083, 0);
                ((RegLibActivityAppointOrderBinding) activity.getBinding()).tvType2
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, state == 2 ? 2131231084 : 2131231083, 0);
                // expandedIndex -1 means no panel is open. If one is already open, only the index
                // changes and nothing animates.
                if (activity.expandedIndex != -1) {
                    activity.expandedIndex = state;
                } else {
                    // The list is first moved up by its full measured height, then animated back
                    // to 0 over 200 ms, which slides it down into view. An unmeasured view has
                    // height 0, so it would not move.
                    historyRecyclerView.setTranslationY(-((float) historyRecyclerView.getMeasuredHeight()));
                    ViewPropertyAnimator animator = historyRecyclerView.animate().translationY(0.0f).setListener(new anim.AnimatorEndListener(2, activity)).setUpdateListener(new AlphaAnimatorListener(0, activity)).setDuration(200);
                    activity.hideAnimator = animator;
                    if (animator != null) {
                        animator.start();
                    }
                    // The index is recorded after the animation starts, so later selections take
                    // the branch that skips the animation.
                    activity.expandedIndex = state;
                }
                return;
            }
            default: {
                QueueQueryActivity activity2 = (QueueQueryActivity) target;
                int defaultTab = QueueQueryActivity.DEFAULT_TAB_INDEX;
                View filterView = ((ActivityQueueQueryBinding) activity2.getBinding()).recyclerSecond;
                // textFirst's indicator is refreshed only when noOrganCode is true; textSecond is
                // always refreshed.
                if (activity2.noOrganCode) {
                    ((ActivityQueueQueryBinding) activity2.getBinding()).textFirst
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, state == 0 ? 2131231084 : 2131231083, 0);
                }
                ((ActivityQueueQueryBinding) activity2.getBinding()).textSecond
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, state == 1 ? 2131231084 : 2131231083, 0);
                // Same rule as expandedIndex: -1 means closed, so the first selection animates
                // recyclerSecond in and later ones only record the index.
                if (activity2.selectedFilterIndex != -1) {
                    activity2.selectedFilterIndex = state;
                } else {
                    filterView.setTranslationY(-((float) filterView.getMeasuredHeight()));
                    ViewPropertyAnimator filterAnimator = filterView.animate().translationY(0.0f).setListener(new widget.AnimatorCallback(4, activity2)).setUpdateListener(new AlphaAnimatorListener(1, activity2)).setDuration(200);
                    activity2.filterAnimator = filterAnimator;
                    if (filterAnimator != null) {
                        filterAnimator.start();
                    }
                    activity2.selectedFilterIndex = state;
                }
                return;
            }
        }
    }
}
