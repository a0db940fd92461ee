/*
 * Compose-style content wrapper that holds two untyped values whose meaning depends on mode. Mode
 * 0 draws patient info with an action callback through showPatientInfo. Every other mode draws a
 * single drug row through showDrugItem.
 */
package app.payment.ui;

import app.compose.UiComposer;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.ui.payment.DrugOrderPaymentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PatientDrugLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The flags argument is ignored. The caller must pair mode with matching values, or invoke
     * throws ClassCastException.
     */
    public PatientDrugLambda(int flags, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // In mode 0, first must be a PatientInfoVoBean and second a Function0.
                DrugOrderBean.PatientInfoVoBean patientInfo = (DrugOrderBean.PatientInfoVoBean) this.first;
                Function0 action = (Function0) this.second;
                UiComposer composer = (UiComposer) composerArg;
                DrugOrderPaymentUi.showPatientInfo(patientInfo, action, composer, 1);
                return Unit.INSTANCE;
            default:
                // In every other mode, first must be the drug code string and second an
                // ItemDetailListBean.
                String drugCode = (String) this.first;
                DrugOrderBean.ItemDetailListBean item = (DrugOrderBean.ItemDetailListBean) this.second;
                UiComposer itemComposer = (UiComposer) composerArg;
                DrugOrderPaymentUi.showDrugItem(drugCode, item, itemComposer, 1);
                return Unit.INSTANCE;
        }
    }
}
