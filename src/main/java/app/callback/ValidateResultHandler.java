/*
 * Provides callbacks for RegV2Activity's verification requests, chosen by kind. Kind 0 takes the
 * result of an SMS-code request: it closes the image-code popup and stores the result for later
 * auth-key reads. It then either stops with a toast, starts the slider check, or shows the SMS
 * layout for the current flow, setting the step, showing the masked phone, focusing the code field
 * and starting a countdown on that flow's resend view. Any other kind takes an image-code result
 * and opens a GraphCodePop for it, keeping it in graphCodePopup so that the other handlers can
 * refresh or dismiss it. The flow type is read twice, once for the layout and once for the
 * countdown, so both switches must map flows to matching views.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.BasePopupView;

import info.cd120.two.base.api.model.common.GraphCodeRes;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.databinding.UserLibRegNewActivityBinding;
import app.base.BaseActivity;
import app.util3.ExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateResultHandler implements Function1 {
    public final int kind;
    public final RegV2Activity activity;

    public ValidateResultHandler(RegV2Activity regV2Activity, int kind) {
        this.kind = kind;
        this.activity = regV2Activity;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        RegV2Activity regV2Activity = this.activity;
        switch (kind) {
            case 0:
                ValidateRes validateRes = (ValidateRes) result;
                // The popup is dismissed only if one exists. It stays referenced in graphCodePopup
                // afterwards, so a later refresh from RegStepHandler still reaches it.
                BasePopupView graphCodePopup = regV2Activity.graphCodePopup;
                if (graphCodePopup != null) {
                    graphCodePopup.dismiss();
                }
                // Stored before any check so that VerificationCodeHandler and RegStepHandler can
                // read its auth key, even when the result does not allow a next step.
                regV2Activity.validateResult = validateRes;
                // If isCanNext is false, the handler ends with a limit toast. If it is true and
                // isNeedSlider is set, the slider starts and the layout change and countdown below
                // are skipped.
                if (validateRes.isCanNext()) {
                    if (validateRes.isNeedSlider()) {
                        regV2Activity.startSlider();
                    } else {
                        ExtensionKt.showToast(regV2Activity, "短信验证码获取成功，请注意查收");
                        // In each flow, prepareLayoutAndGet is called on the current root,
                        // showMaskedPhone writes accountNo into the layout's hint view, and the
                        // code field gets focus. A flow type outside 0 to 4 changes no layout.
                        int flowType = regV2Activity.getFlowType();
                        if (flowType != 0) {
                            if (flowType != 1) {
                                if (flowType != 2) {
                                    if (flowType != 3) {
                                        if (flowType == 4) {
                                            ConstraintLayout root = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInput1.rootView;
                                            // Calling prepareLayoutAndGet on the current root
                                            // returns the activity binding, and the SMS layout's
                                            // root is read from that binding. The other flows
                                            // below chain the same call.
                                            ConstraintLayout root2 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root,
                                                    "getRoot(...)", root, false, regV2Activity)).wxLayout.wxInputSms3.rootView;
                                            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                            ExtensionKt.setVisible(root2, true);
                                            // accountBindStep 1 marks the WeChat flow as showing
                                            // its SMS input. RegStepHandler moves it to 2.
                                            regV2Activity.accountBindStep = 1;
                                            RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInputSms3.phoneHintView, regV2Activity.accountNo);
                                            EditText editText = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInputSms3.codeView.getEditText();
                                            Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
                                            regV2Activity.focusInput(editText);
                                        }
                                    } else {
                                        // requestType picks the flow-3 sub-step. 0 shows the e
                                        // layout at step 1, 1 shows the d layout at step 3, and
                                        // any other value changes nothing here.
                                        int mode = regV2Activity.requestType;
                                        if (mode != 0) {
                                            if (mode == 1) {
                                                ConstraintLayout root6 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP1.rootView;
                                                // Mode 1 passes the first, old-phone SMS and
                                                // reload-phone roots through prepareLayoutAndGet in
                                                // turn, each call returning the binding for the next
                                                // read, before the new-phone SMS layout is shown.
                                                ConstraintLayout root7 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root6,
                                                        "getRoot(...)", root6, false, regV2Activity)).updatePhoneLayout.upPByP4OldPhoneSms.rootView;
                                                ConstraintLayout root8 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root7,
                                                        "getRoot(...)", root7, false, regV2Activity)).updatePhoneLayout.upPByP2ReloadPhone.rootView;
                                                ConstraintLayout root9 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root8,
                                                        "getRoot(...)", root8, false, regV2Activity)).updatePhoneLayout.upPByP3ReloadPhoneSms.rootView;
                                                Intrinsics.checkNotNullExpressionValue(root9, "getRoot(...)");
                                                ExtensionKt.setVisible(root9, true);
                                                // Step 3 marks the new-phone SMS input, which comes
                                                // after step 2 that RegStepHandler sets when the
                                                // reload-phone layout is shown.
                                                regV2Activity.phoneEditStep = 3;
                                                RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP3ReloadPhoneSms.getCodeText, regV2Activity.accountNo);
                                                EditText editText3 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP3ReloadPhoneSms.codeView.getEditText();
                                                Intrinsics.checkNotNullExpressionValue(editText3, "getEditText(...)");
                                                regV2Activity.focusInput(editText3);
                                            }
                                        } else {
                                            ConstraintLayout root10 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP1.rootView;
                                            ConstraintLayout root11 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root10,
                                                    "getRoot(...)", root10, false, regV2Activity)).updatePhoneLayout.upPByP4OldPhoneSms.rootView;
                                            Intrinsics.checkNotNullExpressionValue(root11, "getRoot(...)");
                                            ExtensionKt.setVisible(root11, true);
                                            regV2Activity.phoneEditStep = 1;
                                            RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.verificationWithHint, regV2Activity.accountNo);
                                            EditText editText4 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.verificationCodeView.getEditText();
                                            Intrinsics.checkNotNullExpressionValue(editText4, "getEditText(...)");
                                            regV2Activity.focusInput(editText4);
                                        }
                                    }
                                } else {
                                    ConstraintLayout root12 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).changePhoneByPwdLayout.phoneInputLayout.root;
                                    ConstraintLayout root13 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root12,
                                            "getRoot(...)", root12, false, regV2Activity)).changePhoneByPwdLayout.smsInputLayout.root;
                                    Intrinsics.checkNotNullExpressionValue(root13, "getRoot(...)");
                                    ExtensionKt.setVisible(root13, true);
                                    // Flow 2 shows its SMS layout at step 1. RegStepHandler later
                                    // sets step 2 and submits the change.
                                    regV2Activity.phoneChangeStep = 1;
                                    RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).changePhoneByPwdLayout.smsInputLayout.sendCodeText, regV2Activity.accountNo);
                                    EditText editText5 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).changePhoneByPwdLayout.smsInputLayout.codeInput.getEditText();
                                    Intrinsics.checkNotNullExpressionValue(editText5, "getEditText(...)");
                                    regV2Activity.focusInput(editText5);
                                }
                            } else {
                                ConstraintLayout root14 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetPhone1.root;
                                ConstraintLayout root15 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root14,
                                        "getRoot(...)", root14, false, regV2Activity)).forgetLayout.forgetSmsInput3.rootView;
                                Intrinsics.checkNotNullExpressionValue(root15, "getRoot(...)");
                                ExtensionKt.setVisible(root15, true);
                                // Flow 1 shows its SMS layout at step 1. RegStepHandler later
                                // moves it to the password layout at step 2.
                                regV2Activity.forgotPasswordStep = 1;
                                RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetSmsInput3.phoneView, regV2Activity.accountNo);
                                EditText editText6 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetSmsInput3.codeView.getEditText();
                                Intrinsics.checkNotNullExpressionValue(editText6, "getEditText(...)");
                                regV2Activity.focusInput(editText6);
                            }
                        } else {
                            View inputView = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regWellcome1.titleEt;
                            // Disables the title input and removes its focusability before flow 0
                            // moves on, leaving it uneditable while the SMS layout is shown.
                            inputView.setEnabled(false);
                            inputView.setFocusable(false);
                            ConstraintLayout root17 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regWellcome1.rootView;
                            ConstraintLayout root18 = ((UserLibRegNewActivityBinding) CommonHelper.prepareLayoutAndGet(root17,
                                    "getRoot(...)", root17, false, regV2Activity)).regLayout.regSmsInput3.rootView;
                            Intrinsics.checkNotNullExpressionValue(root18, "getRoot(...)");
                            ExtensionKt.setVisible(root18, true);
                            // loginStep 1 marks the SMS input. RegStepHandler sets 2 after the
                            // code passes.
                            regV2Activity.loginStep = 1;
                            RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regSmsInput3.subtitleText, regV2Activity.accountNo);
                            EditText editText7 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regSmsInput3.codeView.getEditText();
                            Intrinsics.checkNotNullExpressionValue(editText7, "getEditText(...)");
                            regV2Activity.focusInput(editText7);
                        }
                        // Only the old phone's code (requestType 0) shows the e layout at step 1;
                        // the new phone's code keeps the d layout at step 3.
                        if (regV2Activity.getFlowType() == 3 && regV2Activity.requestType == 0) {
                            ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP1.rootView.setVisibility(8);
                            ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.rootView.setVisibility(0);
                            regV2Activity.phoneEditStep = 1;
                            RegV2Activity.showMaskedPhone(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.verificationWithHint, regV2Activity.accountNo);
                            EditText editText8 = ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.verificationCodeView.getEditText();
                            Intrinsics.checkNotNullExpressionValue(editText8, "getEditText(...)");
                            regV2Activity.focusInput(editText8);
                        }
                        // The second switch picks the view that startCountdown drives for each
                        // flow. Flow 3 uses the view with id reload_sms_view when requestType is 1
                        // and the old-phone label for every other value. Flow 2 also finds its
                        // view by id rather than through the binding.
                        int flowType2 = regV2Activity.getFlowType();
                        if (flowType2 != 0) {
                            if (flowType2 != 1) {
                                if (flowType2 != 2) {
                                    if (flowType2 != 3) {
                                        if (flowType2 == 4) {
                                            regV2Activity.startCountdown(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).wxLayout.wxInputSms3.getCodeBtn);
                                        }
                                    } else {
                                        regV2Activity.startCountdown(regV2Activity.requestType == 1 ? regV2Activity.findViewById(info.cd120.two.user.R.id.reload_sms_view) : ((UserLibRegNewActivityBinding) regV2Activity.getBinding()).updatePhoneLayout.upPByP4OldPhoneSms.labelView);
                                    }
                                } else {
                                    regV2Activity.startCountdown(regV2Activity.findViewById(info.cd120.two.user.R.id.text_view2_2));
                                }
                            } else {
                                regV2Activity.startCountdown(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).forgetLayout.forgetSmsInput3.countdownView);
                            }
                        } else {
                            regV2Activity.startCountdown(((UserLibRegNewActivityBinding) regV2Activity.getBinding()).regLayout.regSmsInput3.titleText);
                        }
                    }
                } else {
                    // Reached when isCanNext is false. Only the stored result and the closed popup
                    // have changed.
                    ExtensionKt.showToast(regV2Activity, "验证码获取已超额，请明日再试");
                }
                return Unit.INSTANCE;
            default:
                GraphCodeRes graphCodeRes = (GraphCodeRes) result;
                // reads of CLASS_INIT only make sure the class is initialized
                int regInit = RegV2Activity.CLASS_INIT;
                BaseActivity<UserLibRegNewActivityBinding> context = regV2Activity.getActivity();
                // A null image-code result throws here before any popup is built.
                Intrinsics.checkNotNull(graphCodeRes);
                // The popup gets a GraphCodeCallback bound to this activity. It replaces any
                // earlier popup in graphCodePopup before being shown, so later refresh and dismiss
                // calls reach this one.
                GraphCodePop graphCodePop = new GraphCodePop(context, graphCodeRes, new GraphCodeCallback(regV2Activity));
                regV2Activity.graphCodePopup = graphCodePop;
                ExtensionKt.showPopup(regV2Activity, graphCodePop);
                return Unit.INSTANCE;
        }
    }
}
