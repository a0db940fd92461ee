/*
 * Two unrelated two-argument callbacks, chosen by kind. Kind 0 takes two non-null strings and,
 * through the SafeVerifyActivity's view model, requests an auth code checked with an image code,
 * adding the activity's mode and phone number. Any other kind finds the next delimiter from a char
 * array in a sequence. It returns that delimiter's position and length, or null when none remain.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.providers.DispatchLambda;
import kotlin.text.StringsKt;
import info.cd120.two.base.api.model.common.ValidateGraphReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.vm.SafeVerifyVm;

public final class RequestOrSearchLambda implements Function2 {
   public final int kind;
   public final Object target;

   public RequestOrSearchLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0: {
            SafeVerifyActivity activity = (SafeVerifyActivity)target;
            String s = (String)first;
            String s1 = (String)second;
            int zero = SafeVerifyActivity.ZERO;
            Intrinsics.checkNotNullParameter(s, "s");
            Intrinsics.checkNotNullParameter(s1, "s1");
            SafeVerifyVm vm = (SafeVerifyVm)activity.getViewModel();
            // The ValidateGraphReq is the only request argument, and DispatchLambda built from 5
            // and the view model is the callback.
            BaseViewModel.launchRequest(vm, "ppclient/msg/getauthcodewithImageCode", new Object[]{new ValidateGraphReq(s, s1, activity.mode, activity.getPhoneNumber())}, false, true, null, new DispatchLambda(5, vm), 36);
            return Unit.INSTANCE;
         }
         default: {
            char[] chars = (char[])target;
            CharSequence sequence = (CharSequence)first;
            int startIndex = (Integer)second;
            Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
            // The search starts at startIndex and is case-sensitive. For chars {','} in "a,b" from
            // 0, index is 1 and the result is the pair (1, 1).
            int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
            Pair<Integer, Integer> range;
            if (index < 0) {
               range = null;
            } else {
               // The length is 1 because each match is a single char.
               range = new Pair<>(index, 1);
            }

            // Null tells the caller that no delimiter is left from startIndex onward.
            return range;
         }
      }
   }
}
