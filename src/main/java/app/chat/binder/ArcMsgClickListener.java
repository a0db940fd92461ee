/*
 * Opens OEOrderActivity for the ArcMsg captured at construction. On click it passes the message's
 * transaction id as the "orderId" extra and starts the activity from the clicked view's context.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.ArcMsg;
import info.cd120.two.ui.payment.OEOrderActivity;

public final class ArcMsgClickListener implements android.view.View.OnClickListener {
    public final ArcMsg msg;
    public ArcMsgClickListener(ArcMsg arcMsg) {
        msg = arcMsg;
    }

    @Override
    public final void onClick(android.view.View view) {
        int flag = OEOrderActivity.DEFAULT_FLAG;
        android.content.Context context = view.getContext();
        // The id is read when the tap happens, not when the row is bound.
        String id = msg.getTransactionId();
        android.content.Intent intent = new android.content.Intent(context, OEOrderActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }
}
