package app.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.payment.PaymentActivity;

/**
 * Row button clicks of the check-in prescription list (ExtrasSupplier 15 builds that adapter): kind 8,
 * the row's "go pay" button, opens the payment center for the check-in screen's organ.
 */
public final class ClickCallback implements OnItemChildClickListener {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OutpatientCheckInActivity activity = (OutpatientCheckInActivity) target;
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("organCode", activity.organCode);
        activity.startActivity(intent);
    }
}
