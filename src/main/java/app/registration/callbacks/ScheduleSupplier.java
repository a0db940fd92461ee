/*
 * Lazy value supplier for the schedule fragment. The kind fixed at construction selects between
 * reading the organCode argument and building a ScheduleTipView.
 */
package app.registration.callbacks;

import android.content.Context;

import app.registration.ui.ScheduleTipView;
import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.doctor.ScheduleFragment;

/** Supplies ScheduleFragment's organCode argument (0) or a tipView (otherwise). */
public final class ScheduleSupplier implements Function0 {
    private final int kind; // 0 = organCode, otherwise tipView
    private final ScheduleFragment fragment;

    public ScheduleSupplier(int kind, ScheduleFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        ScheduleFragment fragment = this.fragment;
        switch (kind) {
            case 0: { // organCode
                // requireArguments throws IllegalStateException if no arguments were set; a
                // missing organCode gives the empty string.
                return fragment.requireArguments().getString("organCode", "");
            }
            default: { // tipView
                // requireContext throws IllegalStateException when the fragment is detached; each
                // invoke builds a new tip view.
                Context ctx = fragment.requireContext();
                return new ScheduleTipView(ctx);
            }
        }
    }
}
