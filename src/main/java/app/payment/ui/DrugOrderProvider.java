/*
 * Lazy supplier for DrugOrderActivity chosen by mode. Mode 0 creates the activity's DrugOrderVm
 * through createViewModel. Every other mode returns the "mainId" intent extra.
 */
package app.payment.ui;

import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import kotlin.jvm.functions.Function0;

public final class DrugOrderProvider implements Function0 {
    public final int mode;
    public final DrugOrderActivity activity;

    public DrugOrderProvider(DrugOrderActivity drugOrderActivity, int mode) {
        this.mode = mode;
        this.activity = drugOrderActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int defaultFlag = DrugOrderActivity.DEFAULT_FLAG;
                // The result is returned as Object, so callers must cast it back to DrugOrderVm.
                return (DrugOrderVm) this.activity.createViewModel(DrugOrderVm.class);
            default:
                int flag = DrugOrderActivity.DEFAULT_FLAG;
                String stringExtra = this.activity.getIntent().getStringExtra("mainId");
                // A missing main id becomes the empty string rather than null.
                return stringExtra == null ? "" : stringExtra;
        }
    }
}
