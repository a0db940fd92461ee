/*
 * Handles a dialog button press in one of three ways, chosen by kind. Kind 0 asks a
 * SecurityActivity's SecurityVm to unbind the WeChat account. Kind 1 forwards to an appointment
 * hint popup's onAppointClick. Any other kind sets a BooleanRef to true. Each branch dismisses the
 * dialog, and target must have the type its kind expects or the cast fails.
 */
package app.callback;

import android.content.DialogInterface;

import app.base.VmBindingActivity;
import info.cd120.two.base.api.model.user.UnbindWxReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.vm.SecurityVm;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
   public final int kind;
   /**
    * Typed as Object because its class depends on kind: SecurityActivity, AppointHintPop or
    * BooleanRef.
    */
   public final Object target;

   public DialogChoiceListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0: {
            VmBindingActivity activity = (SecurityActivity)target;
            int code = SecurityActivity.DEFAULT_CODE;
            dialog.dismiss();
            SecurityVm vm = (SecurityVm)activity.getViewModel();
            Object[] args = new Object[1];
            args[0] = new UnbindWxReq();
            // The request carries a single empty UnbindWxReq, with the ActionLambda built from 4
            // and the view model as its callback.
            BaseViewModel.launchRequest(vm, "user/wechat/unbind", args, false, false, null, new ActionLambda(4, vm), 60);
            break;
         }
         case 1: {
            ScheduleFragment.AppointHintPop pop = (ScheduleFragment.AppointHintPop)target;
            int id = ScheduleFragment.AppointHintPop.DEFAULT_ID;
            dialog.dismiss();
            pop.onAppointClick();
            break;
         }
         default: {
            BooleanRef ref = (BooleanRef)target;
            int pageType = RefundActivity.defaultPageType;
            // The flag is set before dismiss, so anything that runs when the dialog closes already
            // sees true.
            ref.element = true;
            dialog.dismiss();
         }
      }

   }
}
