/*
 * Compose-style content wrapper that draws the drug order content for one DrugOrderBean through
 * PaymentDrugOrderContent.DrugOrderContent. It passes along two stored callbacks, keeping the
 * order in which the constructor received them.
 */
package app.payment.ui;

import app.compose.UiComposer;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.ui.payment.PaymentDrugOrderContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrugOrderDialogLambda implements Function2 {
    public final DrugOrderBean bean;
    public final Function0 first;
    public final Function0 second;

    /**
     * The flags argument is dropped, and invoke always sends a fixed 1 in its place.
     */
    public DrugOrderDialogLambda(DrugOrderBean drugOrderBean, Function0 function0, Function0 function02, int flags) {
        this.bean = drugOrderBean;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is ignored; only the UiComposer is used.
        UiComposer composer = (UiComposer) composerArg;
        PaymentDrugOrderContent.DrugOrderContent(this.bean, this.first, this.second, composer, 1);
        return Unit.INSTANCE;
    }
}
