package app.callback;

import app.user.RegAccountCallback;

import info.cd120.two.base.api.model.common.ValidateGraphReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.vm.SafeVerifyVm;
import info.cd120.two.user.vm.RegVm;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The picture code typed in GraphCodePop, chosen by the constructor: kind 0 for RegV2Activity and
 * kind 2 for SafeVerifyActivity. The two invoke arguments are the code's bizSeq and the typed code.
 */
public final class GraphCodeCallback implements Function2 {
    public final int kind;
    public final Object target;

    public GraphCodeCallback(RegV2Activity registerV2Activity) {
        this.kind = 0;
        this.target = registerV2Activity;
    }

    /** The device-verification screen's picture code; the int argument is ignored. */
    public GraphCodeCallback(int unused, SafeVerifyActivity safeVerifyActivity) {
        this.kind = 2;
        this.target = safeVerifyActivity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                RegV2Activity registerV2Activity = (RegV2Activity) this.target;
                // o1 and o2 must be Strings, the captcha uuid and the typed image code, or these
                // casts fail.
                String uuid = (String) o1;
                String captchaValue = (String) o2;

                RegVm verifyVm = registerV2Activity.getVm();
                // loginMode and accountNo are read from the activity when the request is made, not
                // when this callback was created.
                BaseViewModel.launchRequest$default(
                        verifyVm,
                        "ppclient/msg/getauthcodewithImageCode",
                        new Object[]{
                                new ValidateGraphReq(uuid, captchaValue, registerV2Activity.loginMode, registerV2Activity.accountNo)
                        },
                        false,
                        false,
                        null,
                        new RegAccountCallback(verifyVm, 0),
                        44
                );
                return Unit.INSTANCE;
            }

            case 2: {
                SafeVerifyActivity activity = (SafeVerifyActivity) this.target;
                SafeVerifyVm vm = activity.getVm();
                // The typed picture code asks for the SMS code; DispatchCallback kind 7 keeps the
                // answer, as for the plain SMS request.
                BaseViewModel.launchRequest(vm, "ppclient/msg/getauthcodewithImageCode",
                        new Object[]{new ValidateGraphReq((String) o1, (String) o2, activity.mode, activity.getPhoneNumber())},
                        false, false, null, new DispatchCallback(7, vm), 60);
                return Unit.INSTANCE;
            }

            default:
                return Unit.INSTANCE;
        }
    }
}
