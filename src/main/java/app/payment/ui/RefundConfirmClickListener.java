/*
 * Click handler for the refund action button on RefundActivity, with two paths chosen by enabled.
 * When enabled and the view model has no error message, it submits the refund at once. When
 * enabled with a message, it first shows that message in a two-button popup whose confirm button
 * runs HostFragment. When not enabled, it shows a confirmation prompt handled by
 * DialogActionListener.
 */
package app.payment.ui;

import android.view.View;

import app.callback.DialogActionListener;
import app.util3.ExtensionKt;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.RefundVm;

public final class RefundConfirmClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final RefundActivity activity;

    public RefundConfirmClickListener(boolean enabled, RefundActivity refundActivity) {
        this.enabled = enabled;
        this.activity = refundActivity;
    }

    @Override
    public final void onClick(View view) {
        int pageType = RefundActivity.defaultPageType;
        boolean enabled = this.enabled;
        RefundActivity refundActivity = this.activity;
        if (enabled) {
            String value = ((RefundVm) refundActivity.getViewModel()).errorMessage.getValue();
            // A null or empty errorMessage means there is nothing to accept, so the refund is
            // submitted without a popup.
            if (value == null || value.length() == 0) {
                refundActivity.getViewModel().submitRefund();
                return;
            }
            CommonCenterPop commonCenterPop = new CommonCenterPop(refundActivity.getSelf());
            commonCenterPop.message = value;
            HostFragment hostFragment = new HostFragment(refundActivity, 0);
            commonCenterPop.confirmText = "同意";
            // Only the confirm button has a listener; cancel just closes the popup.
            commonCenterPop.confirmListener = hostFragment;
            commonCenterPop.cancelText = "不同意";
            commonCenterPop.cancelListener = null;
            ExtensionKt.showPopupWithCallback(commonCenterPop);
            return;
        }
        CommonCenterPop.BUILDER.show(refundActivity.getSelf(), "是否确认撤销退款，撤销以后可继续在线申请？", new DialogActionListener(refundActivity, 1));
    }
}
