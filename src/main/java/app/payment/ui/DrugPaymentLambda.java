/*
 * Compose-style content wrapper that draws the drug list card through
 * DrugOrderPaymentUi.showDrugListCard from a stored order id, order number, item list and amount.
 */
package app.payment.ui;

import java.util.List;

import app.compose.UiComposer;
import info.cd120.two.ui.payment.DrugOrderPaymentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrugPaymentLambda implements Function2 {
    public final String orderId;
    public final String orderNo;
    public final List items;
    /**
     * A boxed Float, so the amount may be null; it is passed through unchanged.
     */
    public final Float amount;

    /**
     * The flags argument is ignored, and invoke always sends a fixed 1 as the last argument.
     */
    public DrugPaymentLambda(String orderId, String orderNo, List items, Float amount, int flags) {
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.items = items;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        DrugOrderPaymentUi.showDrugListCard(this.orderId, this.orderNo, this.items, this.amount, composer, 1);
        return Unit.INSTANCE;
    }
}
