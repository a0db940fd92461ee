/*
 * Runs one of three no-argument UI actions chosen by kind, with owner and object cast to what that
 * kind needs. Kind 0 plays a message's audio file. Kind 1 shows a QR code popup for the patient of
 * the current drug order, with the card number masked. Any other kind opens payment for a
 * settlement order.
 */
package app.chat2;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.medical.SettleOrderBean;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ChatTaskAction implements Function0 {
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
                // Goes through startPlaying, so it is ignored while the player is not idle.
                self.startPlaying(target.getPath());
                return Unit.INSTANCE;
            }

            case 1: {
                State state = (MutableState) this.owner;
                DrugOrderActivity self = (DrugOrderActivity) this.object;
                DrugOrderBean value = (DrugOrderBean) state.getValue();
                // Nothing is shown while the order or its patient info is null.
                if (value != null) {
                    DrugOrderBean.PatientInfoVoBean info = value.getPatientInfoVo();
                    if (info != null) {
                        String cardNo = info.getCardNo();
                        if (cardNo != null && cardNo.length() > 0) {
                            // The first and last four characters stay visible and the middle gets
                            // one star per character: a 12-character ABCD1234WXYZ becomes
                            // ABCD****WXYZ, while numbers of 8 characters or fewer are shown
                            // whole.
                            int stars = cardNo.length() - 8;
                            if (stars > 0) {
                                cardNo = StringsKt.replaceRange(cardNo, 4, cardNo.length() - 4, StringsKt.repeat("*", stars)).toString();
                            }
                        }
                        int qrCodeSize = CardQrcodePop.DEFAULT_VALUE;
                        int placeholderZero = DrugOrderActivity.placeholderZero;
                        // A null name, card number or QR code becomes an empty string before it is
                        // passed to the popup.
                        CardQrcodePop.Companion.show(self.getSelf(), info.getPatientName() == null ? "" : info.getPatientName(), cardNo == null ? "" : cardNo, info.isPatientIsEhCard(), info.getPatientQrCode() == null ? "" : info.getPatientQrCode());
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                OEOrderActivity self = (OEOrderActivity) this.owner;
                SettleOrderBean order = (SettleOrderBean) this.object;
                int placeholderZero = OEOrderActivity.placeholderZero;
                int paymentPlaceholder = PaymentActivity.placeholderZero;
                // Order type, id, card id and organ code are passed straight from the settle
                // order.
                PaymentActivity.OrderNavigator.openOrder(self.getSelf(), order.getOrderType(), order.getOrderId(), order.getCardId(), order.getOrganCode());
                return Unit.INSTANCE;
            }
        }
    }
}
