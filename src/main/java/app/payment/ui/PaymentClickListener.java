/*
 * Click handler shared by three screens, where mode picks both the activity type and the action.
 * Mode 0 opens filter 2 on PaymentActivity. Mode 1 opens the guide web page for the loaded payment
 * on PaymentInfoActivity. Every other mode opens filter 0 on QueueQueryActivity. The mode must
 * match the activity passed in, or the cast in onClick throws.
 */
package app.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.VmBindingActivity;
import app.util3.AppConstants;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;
import info.cd120.two.ui.queue.QueueQueryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final VmBindingActivity target;

    public PaymentClickListener(VmBindingActivity vmBindingActivity, int mode) {
        this.mode = mode;
        this.target = vmBindingActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                int defaultTab = PaymentActivity.DEFAULT_TAB;
                paymentActivity.showFilter(2);
                return;
            case 1:
                PaymentInfoActivity infoActivity = (PaymentInfoActivity) this.target;
                int defaultType = PaymentInfoActivity.DEFAULT_TYPE;
                PaymentInfo value = ((PaymentInfoVm) infoActivity.getViewModel()).paymentInfo.getValue();
                // The chain is null-safe, so a payment info that is not loaded yet or has no guide
                // config leaves version null.
                PaymentInfo.GuideConfig guideConfig = value != null ? value.getGuideConfig() : null;
                String version = guideConfig != null ? guideConfig.getVersion() : null;
                // areEqual accepts a null version and returns false. A match also means value is
                // non-null, since version can only be non-null when value was loaded.
                if (Intrinsics.areEqual(version, "v1")) {
                    Context self = infoActivity.getSelf();
                    // The old-style guide page is keyed by card id and guide info id. Its
                    // organCode parameter is taken from the activity's cardNo value.
                    String str = "patient/#pages/guide/detail-old/index?cardId=" + value.getCardId() + "&guideInfoId=" + value.getGuideInfoId() + "&organCode=" + (String) infoActivity.cardNo.getValue() + "&dataChannel=" + value.getDataChannel();
                    Intent intent = new Intent(self, WebActivity.class);
                    // NEW_TASK lets the launch work from whatever context getSelf returns.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int environment = AppConstants.ENV;
                    // The relative guide path is appended to a fixed base address and passed to
                    // WebActivity under the "url" extra.
                    intent.putExtra("url", "https://h5.example/".concat(str));
                    self.startActivity(intent);
                    return;
                }
                if (Intrinsics.areEqual(version, "v2")) {
                    Context self2 = infoActivity.getSelf();
                    // The v2 page is keyed by the outpatient id with a fixed MEDICAL source, not
                    // by card or guide ids.
                    String str2 = "patient/#pages/guide/detail/index?id=" + infoActivity.outpatientId + "&source=MEDICAL&dataChannel=" + value.getDataChannel();
                    Intent intent2 = new Intent(self2, WebActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int environment2 = AppConstants.ENV;
                    intent2.putExtra("url", "https://h5.example/".concat(str2));
                    self2.startActivity(intent2);
                    return;
                }
                // Any other version, including none, leaves the click without effect.
                return;
            default:
                QueueQueryActivity queueActivity = (QueueQueryActivity) this.target;
                int defaultTabIndex = QueueQueryActivity.DEFAULT_TAB_INDEX;
                queueActivity.showFilter(0);
                return;
        }
    }
}
