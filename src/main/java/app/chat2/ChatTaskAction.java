package app.chat2;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.medical.SettleOrderBean;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.PaymentActivity;

public final class ChatTaskAction implements s9.a_2 {
    public final int kind;
    public final Object owner;
    public final Object object;
    public ChatTaskAction(Object owner, int kind, Object object) {
        this.kind = kind;
        this.owner = owner;
        this.object = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AudioPlayer self = (AudioPlayer) this.owner;
                IMMessage target = (IMMessage) this.object;
                self.startPlaying(target.getPath());
                return f9.n_2.a;
            }

            case 1: {
                D.R0_2 state = (D.h0_2) this.owner;
                DrugOrderActivity self = (DrugOrderActivity) this.object;
                DrugOrderBean value = (DrugOrderBean) state.getValue();
                if (value != null) {
                    DrugOrderBean.PatientInfoVoBean info = value.getPatientInfoVo();
                    if (info != null) {
                        String cardNo = info.getCardNo();
                        t9.k_2.c(cardNo);
                        if (cardNo.length() > 0) {
                            int stars = cardNo.length() - 8;
                            if (stars > 0) {
                                cardNo = C9.n_2.x0(cardNo.length() - 4, cardNo, C9.l_2.g0("*", stars)).toString();
                            }
                        }
                        int qrCodeSize = CardQrcodePop.DEFAULT_VALUE;
                        int placeholderZero = DrugOrderActivity.placeholderZero;
                        CardQrcodePop.Launcher.show(self.getSelf(), info.getPatientName() == null ? "" : info.getPatientName(), cardNo == null ? "" : cardNo, info.isPatientIsEhCard(), info.getPatientQrCode() == null ? "" : info.getPatientQrCode());
                    }
                }
                return f9.n_2.a;
            }

            default: {
                OEOrderActivity self = (OEOrderActivity) this.owner;
                SettleOrderBean order = (SettleOrderBean) this.object;
                int placeholderZero = OEOrderActivity.placeholderZero;
                int paymentPlaceholder = PaymentActivity.placeholderZero;
                PaymentActivity.OrderNavigator.openOrder(self.getSelf(), order.getOrderType(), order.getOrderId(), order.getCardId(), order.getOrganCode());
                return f9.n_2.a;
            }
        }
    }
}
