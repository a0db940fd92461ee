package app.payment.ui;

import android.content.DialogInterface;

import info.cd120.two.ui.payment.RefundActivity;

/**
 * The answer to the refund page's notice (kind 0, its "同意"): the dialog closes and the chosen
 * items are submitted for refund.
 */
public final class HostFragment implements DialogInterface.OnClickListener {
    public final RefundActivity activity;
    public final int kind;

    public HostFragment(RefundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.getViewModel().submitRefund();
    }
}
