/*
 * Handles two RegV2Activity request results as Function1 callbacks, chosen by kind. Both ignore
 * the contents of the result and return Unit. Kind 0 reacts according to the activity's flow type,
 * and any other kind finishes a WeChat bind.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import info.cd120.two.base.api.model.user.RegRes;
import info.cd120.two.base.api.model.user.WxBindRes;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.RegV2Activity;
import app.expired.UserHelper;
import app.expired.UpdateUserInfoContinuation;
import app.util3.ExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler implements Function1 {
    public final int kind;
    public final RegV2Activity activity;

    public LoginResultHandler(RegV2Activity regV2Activity, int kind) {
        this.kind = kind;
        this.activity = regV2Activity;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        RegV2Activity regV2Activity = this.activity;
        switch (kind) {
            case 0:
                RegRes regRes = (RegRes) result;
                // reads of CLASS_INIT only make sure the class is initialized
                int regInit = RegV2Activity.CLASS_INIT;
                // Flow type 0 shows a success toast and goes to login without logging out. Flow 1
                // and flows 2 or 3 each show their own toast, call logout2 and then go to login.
                // Any other flow type does nothing.
                int flowType = regV2Activity.getFlowType();
                if (flowType != 0) {
                    if (flowType != 1) {
                        if (flowType == 2 || flowType == 3) {
                            ExtensionKt.showToast(regV2Activity, "手机号更换成功");
                            UserHelper.INSTANCE.logout2();
                            UserHelper.redirectToLogin();
                        }
                    } else {
                        ExtensionKt.showToast(regV2Activity, "密码修改成功");
                        UserHelper.INSTANCE.logout2();
                        UserHelper.redirectToLogin();
                    }
                } else {
                    ExtensionKt.showToast(regV2Activity, "注册成功");
                    UserHelper userHelper = UserHelper.INSTANCE;
                    UserHelper.redirectToLogin();
                }
                return Unit.INSTANCE;
            default:
                WxBindRes wxBindRes = (WxBindRes) result;
                int wxInit = RegV2Activity.CLASS_INIT;
                // If the bind started from the login screen, LoginActivity is opened with
                // needWxLogin set to true. Otherwise user info is refreshed in a coroutine and the
                // registration screen closes.
                if (regV2Activity.getWxLoginInfo().isFromLogin()) {
                    Context context = regV2Activity.getActivity();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, (Class<?>) LoginActivity.class);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    intent.putExtra("needWxLogin", true);
                    context.startActivity(intent);
                } else {
                    UserHelper helper = UserHelper.INSTANCE;
                    // The coroutine is started on ExtensionKt.getScope() rather than on the
                    // activity, and only then is finish() called.
                    ExtensionKt.launchIO(ExtensionKt.getScope(), new UpdateUserInfoContinuation(2, null));
                    regV2Activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
