/*
 * Receives the finished code from VerificationCodeView and stores it in the activity's smsCode. It
 * then asks RegVm to validate it together with the stored accountNo and the authKey from an
 * earlier validation result. The default mode also rejects a null or empty code before anything is
 * stored.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.user.ValidateSMSReq;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.view.VerificationCodeView;
import info.cd120.two.user.vm.RegVm;

public final class SmsCodeInputListener implements VerificationCodeView.OnCodeCompleteListener {
    public final int mode;
    public final RegV2Activity activity;

    public SmsCodeInputListener(RegV2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCodeComplete(String v) {
        switch (this.mode) {
            case 0: {
                RegV2Activity self = this.activity;
                // Mode 0 stores and sends the code without any null or empty check.
                self.smsCode = v;
                RegVm viewModel = self.getViewModel();

                String accountNo = self.accountNo;
                ValidateRes validateResult = self.validateResult;
                // authKey stays null until validateResult has been set on the activity, and the
                // request is still sent with a null key.
                String authKey = validateResult != null ? validateResult.getAuthKey() : null;
                viewModel.validateSms(new ValidateSMSReq(accountNo, v, authKey));
                return;
            }
            default: {
                RegV2Activity self = this.activity;
                int i = RegV2Activity.DEFAULT_STEP;
                // A null code throws here instead of reaching the length check.
                Intrinsics.checkNotNull(v);
                // An empty code ends the call without touching smsCode or sending a request.
                if (v.length() <= 0) {
                    return;
                }
                self.smsCode = v;
                RegVm viewModel = self.getViewModel();

                String accountNo = self.accountNo;
                ValidateRes validateResult = self.validateResult;
                String authKey = validateResult != null ? validateResult.getAuthKey() : null;
                viewModel.validateSms(new ValidateSMSReq(accountNo, v, authKey));
                return;
            }
        }
    }
}
