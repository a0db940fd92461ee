/*
 * Lazy string supplier shared by two activity types, where mode decides both how target is cast
 * and which intent extra is read.
 */
package app.payment.ui;

import app.base.VmBindingActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.RefundActivity;
import kotlin.jvm.functions.Function0;

public final class OrganCodeProvider implements Function0 {
    public final int mode;
    public final VmBindingActivity target;

    /**
     * The mode must match the activity type: mode 0 requires a PaymentInfoActivity, and any other
     * mode requires a RefundActivity. Otherwise invoke throws ClassCastException.
     */
    public OrganCodeProvider(VmBindingActivity vmBindingActivity, int mode) {
        this.mode = mode;
        this.target = vmBindingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PaymentInfoActivity infoActivity = (PaymentInfoActivity) this.target;
                int defaultType = PaymentInfoActivity.DEFAULT_TYPE;
                String stringExtra = infoActivity.getIntent().getStringExtra("organCode");
                // In mode 0 a missing "organCode" extra becomes the empty string.
                return stringExtra == null ? "" : stringExtra;
            default:
                RefundActivity refundActivity = (RefundActivity) this.target;
                int pageType = RefundActivity.defaultPageType;
                // Unlike mode 0, a missing "cardNo" extra is returned as null.
                return refundActivity.getIntent().getStringExtra("cardNo");
        }
    }
}
