/*
 * Listens for a completed verification code and sends it for SMS validation through the activity's
 * RegVm. Both kinds store the code in smsCode, which RegStepHandler later sends with phone-change
 * requests. They then call validateSms with accountNo, the code and the auth key from the stored
 * validation result, or null when none is stored.
 */
package app.callback;

import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.user.ValidateSMSReq;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.view.VerificationCodeView;
import info.cd120.two.user.vm.RegVm;

public final class VerificationCodeHandler implements VerificationCodeView.OnCodeCompleteListener {
    public final int kind;
    public final RegV2Activity activity;

    public VerificationCodeHandler(RegV2Activity regV2Activity, int kind) {
        this.kind = kind;
        this.activity = regV2Activity;
    }

    @Override
    public final void onCodeComplete(String code) {
        int kind = this.kind;
        RegV2Activity regV2Activity = this.activity;
        // kind only chooses between two identical branches, so every value behaves the same.
        switch (kind) {
            case 0:
                regV2Activity.smsCode = code;
                RegVm vm = regV2Activity.getVm();
                String accountNo = regV2Activity.accountNo;
                ValidateRes validateResult = regV2Activity.validateResult;
                vm.validateSms(new ValidateSMSReq(accountNo, code, validateResult != null ? validateResult.getAuthKey() : null));
                return;
            default:
                regV2Activity.smsCode = code;
                RegVm otherVm = regV2Activity.getVm();
                String otherAccountNo = regV2Activity.accountNo;
                ValidateRes otherValidateResult = regV2Activity.validateResult;
                otherVm.validateSms(new ValidateSMSReq(otherAccountNo, code, otherValidateResult != null ? otherValidateResult.getAuthKey() : null));
                return;
        }
    }
}
