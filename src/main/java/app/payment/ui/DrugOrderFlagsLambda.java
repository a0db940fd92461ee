/*
 * Compose-style content wrapper that draws the delivery method section of one DrugOrderBean
 * through PaymentDrugOrderContent.DeliveryMethodContent, together with a stored action callback.
 */
package app.payment.ui;

import app.compose.UiComposer;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.ui.payment.PaymentDrugOrderContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrugOrderFlagsLambda implements Function2 {
    public final DrugOrderBean bean;
    public final Function0 action;
    public final int flags;

    public DrugOrderFlagsLambda(DrugOrderBean drugOrderBean, Function0 function0, int flags) {
        this.bean = drugOrderBean;
        this.action = function0;
        // Kept here, unlike the sibling wrappers that drop their flags, because invoke derives the
        // last argument from it.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Sets the lowest bit on top of the stored flags: flags 6 becomes 7, while flags 1 or 7
        // stay the same.
        int changed = this.flags | 1;
        PaymentDrugOrderContent.DeliveryMethodContent(this.bean, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
