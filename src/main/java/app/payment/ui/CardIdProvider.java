/*
 * Lazy string supplier for PaymentInfoActivity that reads one intent extra, chosen by mode: mode 0
 * reads "cardId" and every other mode reads "hisOrderNo".
 */
package app.payment.ui;

import info.cd120.two.ui.payment.PaymentInfoActivity;
import kotlin.jvm.functions.Function0;

public final class CardIdProvider implements Function0 {
    public final int mode;
    public final PaymentInfoActivity activity;

    public CardIdProvider(PaymentInfoActivity paymentInfoActivity, int mode) {
        this.mode = mode;
        this.activity = paymentInfoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int defaultType = PaymentInfoActivity.DEFAULT_TYPE;
                String stringExtra = this.activity.getIntent().getStringExtra("cardId");
                // A missing extra becomes the empty string, so callers never receive null.
                return stringExtra == null ? "" : stringExtra;
            default:
                int type = PaymentInfoActivity.DEFAULT_TYPE;
                String stringExtra2 = this.activity.getIntent().getStringExtra("hisOrderNo");
                return stringExtra2 == null ? "" : stringExtra2;
        }
    }
}
