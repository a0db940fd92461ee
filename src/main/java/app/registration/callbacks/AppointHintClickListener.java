/*
 * Click handler tied to one schedule entry that opens the schedule fragment's appointment hint pop
 * for that entry, but only if the flag given at construction was true.
 */
package app.registration.callbacks;

import android.view.View;

import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.registration.doctor.ScheduleFragment;

/** Shows the appointment hint pop for a schedule when enabled. */
public final class AppointHintClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a listener built with false ignores every click for its whole
     * life.
     */
    private final boolean enabled;
    private final ScheduleFragment fragment;
    private final ScheduleRes.ScheduleRespVoBean.ScheduleBean bean;

    public AppointHintClickListener(boolean enabled, ScheduleFragment fragment, ScheduleRes.ScheduleRespVoBean.ScheduleBean bean) {
        this.enabled = enabled;
        this.fragment = fragment;
        this.bean = bean;
    }
    @Override
    public final void onClick(View v) {
        if (this.enabled) {
            // AppointHintPop is an inner class of the fragment, so it is created through the
            // fragment instance and receives the captured schedule bean.
            ExtensionKt.showPopupWithCallback(this.fragment.new AppointHintPop(this.bean));
        }
    }
}
