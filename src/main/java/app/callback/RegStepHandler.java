/*
 * Provides Function1 callbacks for RegV2Activity, chosen by kind. Kind 0 refreshes the image-code
 * popup when one exists and ignores the Boolean it receives. Any other kind handles a passed SMS
 * check and advances the current flow: flows 0 and 1 reveal the password layout, flow 2 submits
 * the phone change, flow 3 either advances the layout or submits the change depending on
 * requestType, and flow 4 either submits the WeChat bind or reveals its password layout. Each step
 * field set here becomes 2, following the 1 that ValidateResultHandler sets when the SMS layout
 * appears.
 */
package app.callback;

import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.user.ChangePhoneReq;
import info.cd120.two.base.api.model.user.ValidateSMSRes;
import info.cd120.two.base.api.model.user.WxBindReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.databinding.UserLibRegNewActivityBinding;
import info.cd120.two.user.vm.RegVm;
import app.user.ViewModelTask;
import app.user.RegSmsCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegStepHandler implements Function1 {
    public final int kind;
    public final RegV2Activity activity;

    public RegStepHandler(RegV2Activity regV2Activity, int kind) {
        this.kind = kind;
        this.activity = regV2Activity;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        RegV2Activity regV2Activity = this.activity;
        switch (kind) {
            case 0:
                Boolean success = (Boolean) result;
                // graphCodePopup stays null until an image-code result has created the popup, so
                // the refresh is skipped before then.
                GraphCodePop graphCodePop = regV2Activity.graphCodePopup;
                if (graphCodePop != null) {
                    graphCodePop.refresh();
                }
                return Unit.INSTANCE;
            default:
                ValidateSMSRes validateSMSRes = (ValidateSMSRes) result;
                // reads of CLASS_INIT only make sure the class is initialized
                int regInit = RegV2Activity.CLASS_INIT;
                int flowType = regV2Activity.getFlowType();
                if (flowType != 0) {
                    if (flowType != 1) {
                        // Holds the auth key for the flow-3 change request and stays null when no
                        // validation result is stored.
                        String fallbackAuthKey = null;
                        if (flowType != 2) {
                            if (flowType != 3) {
                                if (flowType == 4) {
                                    // With agreementChecked set, the bind request goes out with
                                    // accountNo and the WeChat openid and unionid. Otherwise the
                                    // password layout is shown, accountBindStep becomes 2, and the
                                    // SMS and first input layouts are hidden.
                                    if (regV2Activity.agreementChecked) {
                                        RegVm vm = regV2Activity.getVm();
                                        BaseViewModel.request(vm, "user/wechat/bind",
                                                new Object[]{new WxBindReq(regV2Activity.accountNo, regV2Activity.getWxLoginInfo().getOpenid(),
                                                regV2Activity.getWxLoginInfo().getUnionid())}, false, false, null, new ViewModelTask(vm, 0), 60);
                                    } else {
                                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInputPwd2.password.requestFocus();
                                        // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard is
                                        // hidden even though the password field has just been
                                        // given focus.
                                        regV2Activity.getWindow().setSoftInputMode(3);
                                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInputPwd2.rootView.setVisibility(0);
                                        regV2Activity.accountBindStep = 2;
                                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInputSms3.rootView.setVisibility(8);
                                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInput1.rootView.setVisibility(8);
                                    }
                                }
                            } else {
                                // requestType picks the flow-3 sub-step. 0 switches to the next
                                // layout, 1 submits the account change, and any other value does
                                // nothing.
                                int mode = regV2Activity.requestType;
                                // A requestType other than 0 or 1 leaves both the layouts and
                                // phoneEditStep unchanged.
                                if (mode != 0) {
                                    if (mode == 1) {
                                        RegVm vm = regV2Activity.getVm();
                                        String accountNo = regV2Activity.accountNo;
                                        String smsCode = regV2Activity.smsCode;
                                        ValidateRes validateResult = regV2Activity.validateResult;
                                        // Without a stored validation result, the request carries
                                        // a null auth key.
                                        if (validateResult != null) {
                                            fallbackAuthKey = validateResult.getAuthKey();
                                        }
                                        // Sends accountNo, the smsCode stored by
                                        // VerificationCodeHandler and the auth key. The response
                                        // goes to RegSmsCallback with kind 1.
                                        BaseViewModel.request(vm, "user/account/updateaccountnoby",
                                                new Object[]{new ChangePhoneReq(accountNo, smsCode, fallbackAuthKey)}, false, false, null,
                                                new RegSmsCallback(vm, 1), 60);
                                    }
                                } else {
                                    // Moves flow 3 to step 2: the reload-phone layout becomes
                                    // visible, and the first and old-phone SMS layouts are set to
                                    // GONE.
                                    regV2Activity.phoneEditStep = 2;
                                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP2ReloadPhone.rootView.setVisibility(0);
                                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP1.rootView.setVisibility(8);
                                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.rootView.setVisibility(8);
                                }
                            }
                        } else {
                            // Flow 2 sets its step and sends the change request right away, with
                            // no layout change. The request is the same one that flow 3 sends when
                            // requestType is 1.
                            regV2Activity.phoneChangeStep = 2;
                            RegVm vm = regV2Activity.getVm();
                            String accountNo = regV2Activity.accountNo;
                            String smsCode = regV2Activity.smsCode;
                            ValidateRes validateResult = regV2Activity.validateResult;
                            BaseViewModel.request(vm, "user/account/updateaccountnoby",
                                    new Object[]{new ChangePhoneReq(accountNo, smsCode, validateResult != null ? validateResult.getAuthKey() : null)},
                                    false, false, null, new RegSmsCallback(vm, 1), 60);
                        }
                    } else {
                        // Flow 1 focuses the new-password input, shows its layout and hides the
                        // SMS and phone layouts.
                        regV2Activity.forgotPasswordStep = 2;
                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetPwdInput2.newPasswordView.requestFocus();
                        regV2Activity.getWindow().setSoftInputMode(3);
                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetPwdInput2.rootView.setVisibility(0);
                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetSmsInput3.rootView.setVisibility(8);
                        ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetPhone1.root.setVisibility(8);
                    }
                } else {
                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regPwdInput2.newPasswordView.requestFocus();
                    // Keeps the keyboard hidden, as in flow 1, even after the password field takes
                    // focus.
                    regV2Activity.getWindow().setSoftInputMode(3);
                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regWellcome1.rootView.setVisibility(8);
                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regSmsInput3.rootView.setVisibility(8);
                    ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regPwdInput2.rootView.setVisibility(0);
                    // Flow 0 sets loginStep to 2 only after the layouts have switched.
                    regV2Activity.loginStep = 2;
                }
                return Unit.INSTANCE;
        }
    }
}
