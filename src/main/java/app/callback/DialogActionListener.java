/*
 * Handles a dialog button press for one of two screens, chosen by the kind set at construction.
 * Kind 0 treats the stored activity as a SafeVerifyActivity, dismisses the dialog and finishes the
 * activity. Any other kind treats it as a RefundActivity, dismisses the dialog and has its
 * RefundVm send a revoke request for the current refund application. If kind and activity type
 * don't match, the cast throws ClassCastException.
 */
package app.callback;

import android.app.Activity;
import android.content.DialogInterface;

import app.base.VmBindingActivity;
import app.handlers.CallbackHandler;
import info.cd120.two.base.api.model.order.RedrawRefundReq;
import info.cd120.two.base.api.model.order.RefundDetails;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.RefundVm;
import info.cd120.two.user.SafeVerifyActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
   /**
    * Picks the branch in onClick: 0 for the verify screen, any other value for the refund screen.
    */
   public final int kind;
   public final VmBindingActivity fragment;

   public DialogActionListener(VmBindingActivity fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int pageType;
      switch(this.kind) {
         case 0: {
            Activity activity = (SafeVerifyActivity)this.fragment;
            pageType = SafeVerifyActivity.ZERO;
            dialog.dismiss();
            activity.finish();
            break;
         }
         default: {
            VmBindingActivity activity = (RefundActivity)this.fragment;
            pageType = RefundActivity.defaultPageType;
            dialog.dismiss();
            RefundVm vm = (RefundVm)activity.getViewModel();
            Object[] args = new Object[1];
            String outpatientNo = vm.outpatientNo;
            String orderNo = vm.orderNo;
            String hisOrderNo = vm.hisOrderNo;
            // When the holder has no value yet, the request still goes out, with applyId set to
            // null.
            RefundDetails.ApplyVo applyInfo = vm.applyInfo.getValue();
            String applyId;
            if (applyInfo != null) {
               applyId = applyInfo.getApplyId();
            } else {
               applyId = null;
            }

            args[0] = new RedrawRefundReq(outpatientNo, orderNo, hisOrderNo, applyId);
            // The RedrawRefundReq is the only element of args, and the CallbackHandler built from
            // 27 and the view model is passed as the callback.
            BaseViewModel.launchRequest(vm, "ppclient/orderMedicalRefund/revokeApply", args, false, false, null, new CallbackHandler(27, vm), 60);
         }
      }

   }
}
