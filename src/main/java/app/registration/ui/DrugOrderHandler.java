/*
 * Two-argument callback with two forms, chosen by constructor. The activity constructor gives kind
 * 0, which passes both strings to the activity's sureOrder with 0 as the first argument. The
 * DrugOrderBean constructor gives kind 1, which renders the bean's item status through
 * DrugOrderPaymentUi with the given Composer.
 */
package app.registration.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.ui.payment.DrugOrderPaymentUi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DrugOrderHandler implements Function2 {
    public final int kind;
    public final Object target;

    // The int argument is ignored; this constructor always builds the drug order variant
    public DrugOrderHandler(DrugOrderBean data, int variant) {
        // Kind 1 means invoke treats p1 as a Composer and ignores p2.
        this.kind = 1;
        this.target = data;
    }

    public DrugOrderHandler(AppointInfoActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return confirmOrder((AppointInfoActivity) target, (String) p1, (String) p2);
            // Any kind other than 0 lands here, and the target must then be a DrugOrderBean.
            default: return showItemStatus((DrugOrderBean) target, (Composer) p1);
        }
    }

    private static Unit confirmOrder(AppointInfoActivity appointInfoActivity, String s, String s1) {
        // Both strings must be non-null, or NullPointerException is thrown before sureOrder runs.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
        appointInfoActivity.sureOrder(0, s, s1);
        return Unit.INSTANCE;
    }

    private static Unit showItemStatus(DrugOrderBean data, Composer composer) {
        DrugOrderPaymentUi.showItemStatus(data, composer, 1);
        return Unit.INSTANCE;
    }
}
