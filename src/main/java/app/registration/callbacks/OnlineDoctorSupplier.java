/*
 * Lazy value supplier for the online fragment, returning one of two values chosen by the kind
 * given at construction.
 */
package app.registration.callbacks;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.vm.DoctorVm;

/** Supplies OnlineFragment's doctorVm (0) or its volunteerId argument (otherwise). */
public final class OnlineDoctorSupplier implements Function0 {
    /** 0 = doctorVm, otherwise volunteerId. */
    private final int kind;
    private final OnlineFragment fragment;

    public OnlineDoctorSupplier(OnlineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        OnlineFragment fragment = this.fragment;
        switch (kind) {
            case 0: { // doctorVm
                // Each invoke asks the fragment again, so callers wanting one value should keep
                // the result.
                return (DoctorVm) fragment.getViewModel(DoctorVm.class);
            }
            default: { // volunteerId
                BaseBundle args = fragment.getArguments();
                // Yields null when the fragment has no arguments bundle, or when the bundle holds
                // no volunteerId string.
                return args != null ? args.getString("volunteerId") : null;
            }
        }
    }
}
