/*
 * Click handler for DrugOrderActivity where mode selects the action. Mode 0 sends the pay request
 * for the current order through the activity's DrugOrderVm. Every other mode opens the refund page
 * for the order held in the view model's drugOrderView. The refund branch does nothing while that
 * value is still null.
 */
package app.payment.ui;

import android.view.View;

import app.base.BaseActivity;
import app.dispatch4.CallbackDispatcher;
import info.cd120.two.base.api.model.medical.order.CreateDrugOrderReq;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.databinding.ActivityDrugOrderBinding;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.DrugOrderVm;

public final class DrugOrderActionClick implements View.OnClickListener {
    public final int mode;
    public final DrugOrderActivity activity;

    public DrugOrderActionClick(DrugOrderActivity drugOrderActivity, int mode) {
        this.mode = mode;
        this.activity = drugOrderActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                int defaultFlag = DrugOrderActivity.DEFAULT_FLAG;
                DrugOrderVm viewModel = this.activity.getViewModel();
                // The main id comes from the activity, which reads it from the "mainId" intent
                // extra through DrugOrderProvider; it is the empty string when the extra is
                // absent.
                String item = this.activity.getMainId();
                // Sends the order's main id to the pay request, and CallbackDispatcher handles the
                // whole answer (raw). The trailing 36 is the default-argument bitmask for the omitted
                // parameters.
                BaseViewModel.launchRequest$default(viewModel, "drug/drugItemPay", new Object[]{new CreateDrugOrderReq(item)}, false, true, null, new CallbackDispatcher(9, viewModel), 36);
                return;
            default:
                int flag = DrugOrderActivity.DEFAULT_FLAG;
                // The cast assumes drugOrderView holds a DrugOrderBean; a null value ends the
                // click without any action.
                DrugOrderBean value = (DrugOrderBean) this.activity.getViewModel().drugOrderView.getValue();
                if (value != null) {
                    int pageType = RefundActivity.defaultPageType;
                    BaseActivity<ActivityDrugOrderBinding> self = this.activity.getSelf();
                    String mainId = this.activity.getMainId();
                    DrugOrderBean.DoctorInfoVoBean doctorInfoVo = value.getDoctorInfoVo();
                    // If the order has no doctor info, the organ code is passed as null.
                    RefundActivity.Launcher.start(self, 1, null, mainId, "ONLINE_MEDICAL_DRUG_PAY_ORDER", doctorInfoVo != null ? doctorInfoVo.getOrganCode() : null, null, null, null);
                    return;
                }
                return;
        }
    }
}
