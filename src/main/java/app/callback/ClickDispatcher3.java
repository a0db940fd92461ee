/*
 * One click listener holds three untyped references and an int kind, and onClick casts owner,
 * target and extra to the types that kind expects before running one of three actions. Kind 0
 * checks a new password and its confirmation on the registration screen, then sends a
 * password-reset request. Kind 1 opens a QR code popup for a card in the card list. Every other
 * kind submits the selected delivery record and closes its popup. The constructor sets all four
 * fields once, so an instance always runs the same action, and a kind that does not match the
 * object types fails with a ClassCastException on click.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import app.user.ResultCallback;
import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardType;
import info.cd120.two.base.api.model.card.DeliverRecordData;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.user.ForgetReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.RegVm;
import info.cd120.view.ClearEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.chad.library.adapter.base.BaseQuickAdapter;
import info.cd120.utils.KeyboardUtils;
import info.cd120.utils.RegexUtils;

// Click listener shared by several screens; kind selects which action runs.
public final class ClickDispatcher3 implements android.view.View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, runs the
     * delivery-record branch.
     */
    public final int kind;
    /**
     * A RegV2Activity for kind 0, a CardListActivity.CardListAdapter for kind 1, and a
     * DeliverRecordAdapter otherwise.
     */
    public final java.lang.Object owner;
    /**
     * The password field for kind 0, the card's CardType for kind 1, and the RegCardActivity
     * otherwise.
     */
    public final java.lang.Object target;
    /**
     * The confirmation field for kind 0, an ObjectRef holding a String for kind 1, and the
     * DeliverRecordPop otherwise.
     */
    public final java.lang.Object extra;

    @Override
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        // Reused by two branches: it holds the auth key in kind 0 and the PMI number in the
        // default branch, and it stays null when its source is missing.
        String value = null;
        java.lang.Object extra = this.extra;
        java.lang.Object target = this.target;
        java.lang.Object owner = this.owner;
        switch (kind) {
            case 0:
                RegV2Activity regActivity = (RegV2Activity) owner;
                ClearEditText pwdEt = (ClearEditText) target;
                ClearEditText confirmPwdEt = (ClearEditText) extra;
                int step = RegV2Activity.DEFAULT_STEP;
                // The keyboard is hidden before validation, so it closes whether or not the input
                // passes.
                KeyboardUtils.hideSoftInput(regActivity);
                String password = pwdEt.getText().toString();
                String confirmPassword = confirmPwdEt.getText().toString();
                String input = password;
                boolean invalid = false;
                // A null or empty password gets the same toast as a pattern failure. The
                // lookaheads require a lowercase letter, an uppercase letter and a digit, and the
                // length must be 8 to 20. For example, "abcDEF12" passes, but "abcdef12" fails
                // because it has no uppercase letter.
                if (input == null || input.length() == 0) {
                    invalid = true;
                } else if (!RegexUtils.isMatch("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", input)) {
                    invalid = true;
                }
                if (invalid) {
                    ExtensionKt.showToast(regActivity, "请输入8-20位，至少包括数字、大写字母、小写字母的组合");
                    return;
                }
                // Equality is checked only after the pattern passes, so two different weak
                // passwords show the pattern message rather than the mismatch message.
                if (!Intrinsics.areEqual((Object) password, (Object) confirmPassword)) {
                    ExtensionKt.showToast(regActivity, "两次输入的密码不一致");
                    return;
                }
                RegVm viewModel = regActivity.getViewModel();
                String accountNo = regActivity.accountNo;
                // The reset request receives the RSA-encrypted form of the password, not the plain
                // text.
                String rsaEncrypt = AppUtils.rsaEncrypt(password);
                String smsCode = regActivity.smsCode;
                ValidateRes validateRes = regActivity.validateResult;
                // Without a validation result, the auth key is sent as null.
                if (validateRes != null) {
                    value = validateRes.getAuthKey();
                }
                // Posts the ForgetReq to the account endpoint, and ResultCallback(viewModel, 0)
                // handles the reply.
                BaseViewModel.request(viewModel, "user/account/getbackpassword",
                        new Object[]{new ForgetReq(accountNo, rsaEncrypt, smsCode, value)}, false, false, null,
                        new ResultCallback(viewModel, 0), 60);
                return;
            case 1:
                BaseQuickAdapter holder = (CardListActivity.CardListAdapter) owner;
                CardType data = (CardType) target;
                Ref.ObjectRef element = (Ref.ObjectRef) extra;
                int popValue = CardQrcodePop.DEFAULT_VALUE;
                Context context = holder.getContext();
                String patientName = ((CardBean) data).getPatientName();
                // Each of these checks throws a NullPointerException naming the value if the
                // patient name, the ref's element or the QR code is null, so the popup is never
                // shown with a missing value.
                Intrinsics.checkNotNullExpressionValue(patientName, "getPatientName(...)");
                java.lang.Object elementValue = element.element;
                Intrinsics.checkNotNullExpressionValue(elementValue, "element");
                boolean isEhCard = ((CardBean) data).isEhCard();
                String qrCode = ((CardBean) data).getQrCode();
                Intrinsics.checkNotNullExpressionValue(qrCode, "getQrCode(...)");
                CardQrcodePop.Companion.show(context, patientName, (java.lang.String) elementValue, isEhCard, qrCode);
                return;
            default:
                RegCardActivity.DeliverRecordPop.DeliverRecordAdapter recordHolder = (RegCardActivity.DeliverRecordPop.DeliverRecordAdapter) owner;
                RegCardActivity activity = (RegCardActivity) target;
                RegCardActivity.DeliverRecordPop deliverRecordPop = (RegCardActivity.DeliverRecordPop) extra;
                // A record is submitted only when one is selected, but the popup is dismissed in
                // both cases.
                if (recordHolder.getSelectedItem() != null) {
                    int requestCode = RegCardActivity.DEFAULT_REQUEST_CODE;
                    RegCardFormVm vm = activity.getViewModel();
                    java.lang.String organCode = activity.organCode;
                    // An unset organCode throws before submission, and the popup then stays open.
                    if (organCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("organCode");
                        throw null;
                    }
                    java.lang.String organName = activity.organName;
                    java.lang.String realnameId = activity.realnameId;
                    DeliverRecordData deliverRecordData = recordHolder.getSelectedItem();
                    // The selection is read again here, and a null item sends a null PMI number.
                    if (deliverRecordData != null) {
                        value = deliverRecordData.getPmiNo();
                    }
                    vm.submitDeliverRecord(organCode, organName, realnameId, (java.lang.String) value);
                }
                deliverRecordPop.dismiss();
                return;
        }
    }

    public ClickDispatcher3(java.lang.Object owner, java.lang.Object target, java.lang.Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }
}
