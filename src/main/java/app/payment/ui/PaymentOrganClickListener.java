/*
 * Click handler for PaymentActivity where mode picks the action. Mode 0 routes to the registration
 * number screen, passing the activity's organCode in a bundle. Every other mode opens filter 0.
 */
package app.payment.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import app.util3.PushRouter;
import info.cd120.two.ui.payment.PaymentActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOrganClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;

    public PaymentOrganClickListener(PaymentActivity paymentActivity, int mode) {
        this.mode = mode;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                String organCode = this.activity.organCode;
                if (organCode == null) {
                    // This throws when organCode has not been set. The throw null that follows is
                    // never reached; it only ends the branch for Java's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("organCode");
                    throw null;
                }
                // The flag takes its default.
                PushRouter.navigate(BundleKt.bundleOf(new Pair<>("organCode", organCode)), "/registration/number");
                return;
            default:
                int defaultTab = PaymentActivity.DEFAULT_TAB;
                this.activity.showFilter(0);
                return;
        }
    }
}
