/*
 * Lazy value supplier for the online fragment. The kind fixed at construction selects between
 * creating its OnlineVm and reading the teamId argument.
 */
package app.registration.callbacks;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.vm.OnlineVm;

/** Supplies OnlineFragment's vm (0) or its teamId argument (otherwise). */
public final class OnlineSupplier implements Function0 {
    /** 0 = vm, otherwise teamId. */
    private final int kind;
    private final OnlineFragment fragment;

    public OnlineSupplier(OnlineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        OnlineFragment fragment = this.fragment;
        switch (kind) {
            case 0: { // vm
                // createViewModel runs on every invoke, so callers wanting a single instance
                // should keep the result.
                return (OnlineVm) fragment.createViewModel(OnlineVm.class);
            }
            default: { // teamId
                BaseBundle args = fragment.getArguments();
                // Yields null when there is no arguments bundle or no teamId string in it.
                return args != null ? args.getString("teamId") : null;
            }
        }
    }
}
