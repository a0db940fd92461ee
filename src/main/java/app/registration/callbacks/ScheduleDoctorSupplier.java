/*
 * Lazy value supplier for the schedule fragment. The kind fixed at construction selects between
 * reading the doctorId argument and fetching the DoctorVm through getActivityViewModel.
 */
package app.registration.callbacks;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.DoctorVm;

/** Supplies ScheduleFragment's doctorId argument (0) or its doctorVm (otherwise). */
public final class ScheduleDoctorSupplier implements Function0 {
    private final int kind; // 0 = doctorId, otherwise doctorVm
    private final ScheduleFragment fragment;

    public ScheduleDoctorSupplier(int kind, ScheduleFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        ScheduleFragment fragment = this.fragment;
        switch (kind) {
            case 0: // doctorId
                // requireArguments throws IllegalStateException without arguments; a missing
                // doctorId yields the empty string.
                return fragment.requireArguments().getString("doctorId", "");
            default: // doctorVm
                // Unlike the doctorId branch, this one does not touch the arguments bundle.
                return (DoctorVm) fragment.getActivityViewModel(DoctorVm.class);
        }
    }
}
