package app.registration.callbacks;

import android.view.View;

import androidx.core.os.BundleKt;
import app.util3.PushRouter;
import kotlin.Pair;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.DoctorVm;

/** Click listeners of ScheduleFragment: switch tab (0) or open the online list (otherwise). */
public final class ScheduleClickListener implements View.OnClickListener {
    /** 0 = switch to tab 1, otherwise online list. */
    private final int kind;
    private final ScheduleFragment fragment;

    /**
     * Any kind other than 0 opens the online list.
     */
    public ScheduleClickListener(int kind, ScheduleFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        ScheduleFragment fragment = this.fragment;
        if (kind == 0) { // switch tab
            fragment.getDoctorVm().tabLiveData.postValue(1);
            return;
        }
        // online list
        PushRouter.navigate(BundleKt.bundleOf(new Pair<>("organCode", fragment.getOrganCode2())), "/main/online", 4);
    }
}
