package app.payment.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LiveData;

import app.payment.GoPayPaymentCoroutine;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;

/**
 * Click handler for the bill refund and payment buttons. Mode 0 opens refund page type 0 for the
 * loaded payment, using the activity's payResultLauncher. Mode 2 is built by the second
 * constructor and opens a refund page of a given type with a given launcher. Every other mode
 * disables the button and starts a payment through GoPayPaymentCoroutine on the view model.
 */
public final class RefundClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentInfoActivity activity;

    /**
     * With this constructor, launcher, pageType and paymentInfo stay null or 0; only mode 2 reads
     * them.
     */
    public RefundClickListener(PaymentInfoActivity paymentInfoActivity, int mode) {
        this.mode = mode;
        this.activity = paymentInfoActivity;
    }

    /** The refund page of the given type for the loaded payment (the bill page's refund buttons). */
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Refund page type passed to RefundActivity.Launcher.start in mode 2.
     */
    public int pageType;
    /**
     * Payment info read on each click in mode 2; a null value makes that click do nothing.
     */
    public LiveData<PaymentInfo> paymentInfo;

    /**
     * Sets mode 2 and leaves activity null, so this instance relies on the view's context instead.
     */
    public RefundClickListener(ActivityResultLauncher<Intent> launcher, int pageType, LiveData<PaymentInfo> paymentInfo) {
        this.mode = 2;
        this.activity = null;
        this.launcher = launcher;
        this.pageType = pageType;
        this.paymentInfo = paymentInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 2: {
                // The view's context must be the PaymentInfoActivity itself, not a wrapper, or
                // this cast throws.
                PaymentInfoActivity infoActivity = (PaymentInfoActivity) view.getContext();
                PaymentInfo value = this.paymentInfo.getValue();
                if (value != null) {
                    RefundActivity.Launcher.start(infoActivity, this.pageType, value.getDataChannel(), infoActivity.outpatientId, "MEDICAL_PAY_ORDER", (String) infoActivity.cardNo.getValue(), value.getCardNo(), value.getOrganPmino(), this.launcher);
                }
                return;
            }
            case 0:
                PaymentInfoActivity infoActivity = this.activity;
                int defaultType = PaymentInfoActivity.DEFAULT_TYPE;
                PaymentInfo value = ((PaymentInfoVm) infoActivity.getViewModel()).paymentInfo.getValue();
                if (value != null) {
                    int pageType = RefundActivity.defaultPageType;
                    // The organ code argument comes from the activity's cardNo value, and the
                    // result goes to the activity's own payResultLauncher.
                    RefundActivity.Launcher.start(infoActivity.getSelf(), 0, value.getDataChannel(), infoActivity.outpatientId, "MEDICAL_PAY_ORDER", (String) infoActivity.cardNo.getValue(), value.getCardNo(), value.getOrganPmino(), infoActivity.payResultLauncher);
                    return;
                }
                return;
            default:
                PaymentInfoActivity payingActivity = this.activity;
                int type = PaymentInfoActivity.DEFAULT_TYPE;
                // Disabling the button first stops repeated taps from starting more than one
                // payment. This listener does not enable it again.
                view.setEnabled(false);
                PaymentInfoVm viewModel = payingActivity.getViewModel();
                String value2 = (String) payingActivity.cardType.getValue();
                LiveData<PaymentInfo> paymentInfo = viewModel.paymentInfo;
                PaymentInfo value3 = paymentInfo.getValue();
                // The admission id stays null when no payment info is loaded; card id and hospital
                // code fall back to null the same way.
                String str = null;
                CardBean cardInfo = value3 != null ? value3.getCardInfo() : null;
                String cardId = cardInfo != null ? cardInfo.getCardId() : null;
                PaymentInfo value4 = paymentInfo.getValue();
                String hospitalCode = value4 != null ? value4.getHospitalCode() : null;
                PaymentInfo value5 = paymentInfo.getValue();
                if (value5 != null) {
                    str = value5.getAdmId();
                }
                viewModel.launch(new GoPayPaymentCoroutine(viewModel, cardId, hospitalCode, str, value2, null));
                return;
        }
    }
}
