/*
 * Dispatches a two-argument callback by kind. Kinds 0 and 3 or above are composable bodies: they
 * take the Composer as the first argument and show either the new-password dialog or a drug
 * order's info, ignoring the second argument. Kinds 1 and 2 take a non-null content string and a
 * Boolean and hand a content update to the main-thread runner of an activity or a fragment.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import app.core.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.ContentUpdateTask;
import app.tasks.ContentUpdateAction;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.ui.payment.DrugOrderPaymentUi;

public final class MultiActionLambda implements Function2 {
   public final int kind;
   public final Object target;

   /**
    * The first int is dropped, so this behaves exactly like the two-argument constructor.
    */
   public MultiActionLambda(int ignored, int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public MultiActionLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0: {
            Function1 onText = (Function1)target;
            Composer composer = (Composer)first;
            AppUtils.NewPasswordDialog(onText, composer, 1);
            return Unit.INSTANCE;
         }
         case 1: {
            BaseActivity activity = (BaseActivity)target;
            String content = (String)first;
            // Unboxing throws NullPointerException if second is null.
            boolean flag = (Boolean)second;
            Intrinsics.checkNotNullParameter(content, "content");
            // The update is wrapped in a ContentUpdateAction and passed to runOnMainThread instead
            // of being applied here, so view changes go through the activity's main-thread path
            // whichever thread calls invoke.
            activity.runOnMainThread(new ContentUpdateAction(activity, content, flag));
            return Unit.INSTANCE;
         }
         case 2: {
            BaseFragment fragment = (BaseFragment)target;
            String content = (String)first;
            boolean flag = (Boolean)second;
            Intrinsics.checkNotNullParameter(content, "content");
            // Same as kind 1, but a ContentUpdateTask is routed through the fragment.
            fragment.runOnMainThread(new ContentUpdateTask(fragment, content, flag));
            return Unit.INSTANCE;
         }
         default: {
            // Every kind above 2, and any negative kind, lands here, so target must then be an
            // OrderInfoVoBean.
            DrugOrderBean.OrderInfoVoBean bean = (DrugOrderBean.OrderInfoVoBean)target;
            Composer composer = (Composer)first;
            DrugOrderPaymentUi.showOrderInfo(bean, composer, 1);
            return Unit.INSTANCE;
         }
      }
   }
}
