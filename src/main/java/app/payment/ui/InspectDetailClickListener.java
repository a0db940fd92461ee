/*
 * Click handler for one row of the PaymentInfoActivity item list that opens the inspection detail
 * web page for that item. It builds the page path from the activity's LiveData values, the loaded
 * payment info and the item id, then opens it through WebActivity.UrlLauncher.
 */
package app.payment.ui;

import android.content.Context;
import android.view.View;

import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;

public final class InspectDetailClickListener implements View.OnClickListener {
    public final PaymentInfoActivity activity;
    public final PaymentInfoActivity.PaymentItemAdapter callback;
    public final PaymentInfo.ItemsBean item;

    public InspectDetailClickListener(PaymentInfoActivity paymentInfoActivity, PaymentInfoActivity.PaymentItemAdapter paymentItemAdapter, PaymentInfo.ItemsBean itemsBean) {
        this.activity = paymentInfoActivity;
        this.callback = paymentItemAdapter;
        this.item = itemsBean;
    }

    @Override
    public final void onClick(View view) {
        int defaultType = PaymentInfoActivity.DEFAULT_TYPE;
        PaymentInfoActivity infoActivity = this.activity;
        // The payment info may not be loaded yet; a null value only affects the pmiNo parameter.
        PaymentInfo value = ((PaymentInfoVm) infoActivity.getViewModel()).paymentInfo.getValue();
        int webFlag = WebActivity.DEFAULT_FLAG;
        // The launch context comes from the adapter rather than from the activity.
        Context context = this.callback.getContext();
        // The organCode parameter is filled from the activity's cardNo value, and source is filled
        // from serialNo. Java string concatenation writes any null value as the text null, so a
        // missing payment info gives pmiNo=null, for example.
        StringBuilder builder = new StringBuilder("patient#/pages/pay/inspect-detail/index?")
                .append("organCode=" + (String) infoActivity.cardNo.getValue())
                .append("&pmiNo=" + (value != null ? value.getOrganPmino() : null))
                .append("&bizId=" + infoActivity.outpatientId).append("&bizType=MEDICAL_PAY_ORDER")
                .append("&source=" + (String) infoActivity.serialNo.getValue()).append("&itemId=" + this.item.getId());
        String path = builder.toString();
        WebActivity.UrlLauncher.openPath(context, path);
    }
}
