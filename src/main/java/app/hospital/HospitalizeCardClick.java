/*
 * Click handler for HospitalizeServiceActivity with two behaviours picked by caseIndex. Index 0
 * shows a centred notice pop-up saying the feature is unavailable in the app, with a confirm
 * button whose action is ActionClickListener(2). Any other index shows the selected patient card's
 * QR code full screen. That path takes the card from the view model's selectedCard live data and
 * also needs the activity's organCode.
 */
package app.hospital;

import android.view.View;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;

import app.chat2.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class HospitalizeCardClick implements View.OnClickListener {
    public final int caseIndex;
    public final HospitalizeServiceActivity activity;

    public HospitalizeCardClick(HospitalizeServiceActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        HospitalizeServiceActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                int defaultMargin = HospitalizeServiceActivity.DEFAULT_MARGIN;
                CommonCenterPop.Builder.show(
                        CommonCenterPop.BUILDER,
                        activity.getSelf(),
                        "App暂时不支持该功能，如需继续访问，请前往【示例医疗服务】小程序。",
                        "继续访问",
                        new ActionClickListener(2),
                        null,
                        null,
                        480);
                return;
            default:
                int defaultMargin2 = HospitalizeServiceActivity.DEFAULT_MARGIN;
                CardBean value = ((HospitalizeServiceVm) activity.getViewModel()).selectedCard.getValue();
                // With no card selected the click does nothing.
                if (value != null) {
                    int defaultValue = CardQrcodePop.DEFAULT_VALUE;
                    String organCode = activity.organCode;
                    // organCode is a late-initialised property
                    if (organCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("organCode");
                        // When organCode was never set the pop-up is not shown, because the call
                        // above throws.
                        throw null;
                    }
                    // Nullable card fields are replaced by empty strings so the pop-up always
                    // receives non-null text; the true argument and the isEhCard flag are passed
                    // through as they are.
                    CardQrcodePop.Companion.showFull(
                            activity.getSelf(),
                            value.getPatientName() != null ? value.getPatientName() : "",
                            value.getHiddenCardNo() != null ? value.getHiddenCardNo() : "",
                            value.isEhCard(),
                            value.getQrCode() != null ? value.getQrCode() : "",
                            true,
                            organCode);
                    return;
                }
                return;
        }
    }
}
