/*
 * Compose-style content wrapper that, when invoked, draws the item status of one DrugOrderBean
 * through DrugOrderPaymentUi.showItemStatus with the given UiComposer.
 */
package app.payment.ui;

import app.compose.UiComposer;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.ui.payment.DrugOrderPaymentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrugOrderBeanLambda implements Function2 {
    public final DrugOrderBean bean;

    /**
     * The flags argument is not stored; invoke always passes a fixed 1 as the last argument.
     */
    public DrugOrderBeanLambda(DrugOrderBean drugOrderBean, int flags) {
        this.bean = drugOrderBean;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a UiComposer, or the cast throws; the second argument is
        // ignored.
        UiComposer composer = (UiComposer) composerArg;
        DrugOrderPaymentUi.showItemStatus(this.bean, composer, 1);
        return Unit.INSTANCE;
    }
}
