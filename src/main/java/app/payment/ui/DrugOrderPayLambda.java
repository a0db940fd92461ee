/*
 * Compose-style content wrapper that draws the order card for one DrugOrderBean through
 * DrugOrderPaymentUi.showOrderCard, handing over the stored action callback.
 */
package app.payment.ui;

import app.compose.UiComposer;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.ui.payment.DrugOrderPaymentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrugOrderPayLambda implements Function2 {
    public final DrugOrderBean bean;
    public final Function0 action;

    /**
     * The flags argument is not kept; invoke always passes a fixed 1 as the last argument.
     */
    public DrugOrderPayLambda(DrugOrderBean drugOrderBean, Function0 function0, int flags) {
        this.bean = drugOrderBean;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is ignored, and the first must be a UiComposer.
        UiComposer composer = (UiComposer) composerArg;
        DrugOrderPaymentUi.showOrderCard(this.bean, this.action, composer, 1);
        return Unit.INSTANCE;
    }
}
