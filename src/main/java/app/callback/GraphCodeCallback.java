/*
 * Sends a picture-code check through the registration view model. The single constructor fixes
 * kind 0 and the activity, and invoke casts its two arguments to strings and launches the request
 * with them. Any other kind does nothing and returns Unit.
 */
package app.callback;

import app.user.RegAccountCallback;

import info.cd120.two.base.api.model.common.ValidateGraphReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.RegVm;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The picture code typed in GraphCodePop, kind 0, for RegV2Activity (SafeVerifyActivity's is
 * RequestOrSearchLambda kind 0). The two invoke arguments are the code's bizSeq and the typed code.
 */
public final class GraphCodeCallback implements Function2 {
    /**
     * Set to 0 by the only constructor, so invoke takes the case 0 branch.
     */
    public final int kind;
    public final Object target;

    public GraphCodeCallback(RegV2Activity registerV2Activity) {
        this.kind = 0;
        this.target = registerV2Activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                RegV2Activity registerV2Activity = (RegV2Activity) this.target;
                // Both arguments are cast without a check, so a non-String argument throws
                // ClassCastException.
                String uuid = (String) o1;
                String captchaValue = (String) o2;

                RegVm verifyVm = registerV2Activity.getVm();
                // Login mode and account number are read from the activity when invoke runs, not
                // when this callback was built, so changes made before submitting are included.
                // The response goes to a RegAccountCallback of kind 0 on the same view model.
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

            default:
                return Unit.INSTANCE;
        }
    }
}
