package app.payment.ui;

import app.callback.SwitchAction;
import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.common.CMDrugDetailRes;
import info.cd120.two.base.api.model.medical.SettleOrderBean;
import info.cd120.two.ui.payment.NotPaidOrderHintPop;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback for PaymentInfoActivity where mode decides the type of result. Mode 0 gets a
 * SettleOrderBean and shows a not-paid hint popup whose action is a SwitchAction carrying that
 * order. Every other mode gets a CMDrugDetailRes, refreshes the refund buttons, and asks for a
 * take type when none is set.
 */
public final class SettleOrderHandler implements Function1 {
    public final int mode;
    public final PaymentInfoActivity activity;

    public SettleOrderHandler(PaymentInfoActivity paymentInfoActivity, int mode) {
        this.mode = mode;
        this.activity = paymentInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SettleOrderBean it = (SettleOrderBean) obj;
                int defaultType = PaymentInfoActivity.DEFAULT_TYPE;
                // The settle order travels inside the SwitchAction, so the popup's action can act
                // on this specific order.
                ExtensionKt.showPopupWithCallback(new NotPaidOrderHintPop(this.activity.getSelf(), new SwitchAction(this.activity, 4, it)));
                return Unit.INSTANCE;
            default:
                CMDrugDetailRes res = (CMDrugDetailRes) obj;
                int type = PaymentInfoActivity.DEFAULT_TYPE;
                // The refund buttons are refreshed on every drug detail result, before the
                // take-type check and whether or not it passes.
                this.activity.updateRefundButtons();
                String takeType = res.getTakeType();
                // A null or empty take type means none has been chosen yet, so the take-type
                // notice popup is shown.
                if (takeType == null || takeType.length() == 0) {
                    ExtensionKt.showPopupWithCallback(this.activity.new NoticeTakeTypePop());
                }
                return Unit.INSTANCE;
        }
    }
}
