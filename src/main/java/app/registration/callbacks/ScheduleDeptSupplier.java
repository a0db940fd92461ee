/*
 * Lazy value supplier for the schedule fragment. The kind fixed at construction selects between
 * reading the firstDeptId argument and building a new ScheduleHintAdapter.
 */
package app.registration.callbacks;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.doctor.ScheduleFragment.ScheduleHintAdapter;

/** Supplies ScheduleFragment's firstDeptId argument (0) or a hintAdapter (otherwise). */
public final class ScheduleDeptSupplier implements Function0 {
    private final int kind; // 0 = firstDeptId, otherwise hintAdapter
    private final ScheduleFragment fragment;

    public ScheduleDeptSupplier(int kind, ScheduleFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        ScheduleFragment fragment = this.fragment;
        switch (kind) {
            case 0: // firstDeptId
                // requireArguments throws IllegalStateException if no arguments were set; a
                // missing key gives the empty string, not null.
                return fragment.requireArguments().getString("firstDeptId", "");
            default: // hintAdapter
                // A new adapter bound to the fragment is built on each invoke.
                return new ScheduleHintAdapter(fragment);
        }
    }
}
