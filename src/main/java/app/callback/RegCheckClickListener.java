/*
 * Handles the two registration-screen buttons that check a phone number. Both normalise the typed
 * text, store it in the activity's accountNo and validate it. On success they ask the view model
 * to validate registration for that number. kind 0 also sets requestType to 1, while any other
 * kind first hides the keyboard.
 */
package app.callback;

import android.view.View;

import app.chat.StorageUtil;
import info.cd120.utils.KeyboardUtils;
import info.cd120.two.base.api.model.user.ValidateRegReq;
import info.cd120.two.user.RegV2Activity;
import info.cd120.view.ClearEditText;

public final class RegCheckClickListener implements View.OnClickListener {
    public final int kind;
    public final RegV2Activity activity;
    public final ClearEditText phoneInput;

    public RegCheckClickListener(int kind, RegV2Activity activity, ClearEditText phoneInput) {
        this.kind = kind;
        this.activity = activity;
        this.phoneInput = phoneInput;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // accountNo is assigned before validatePhone runs, so the activity keeps the
                // normalised text even when validation fails.
                if (activity.validatePhone(activity.accountNo = StorageUtil.normalize(phoneInput.getText().toString()))) {
                    // Set before the request is sent; the other branch leaves requestType
                    // unchanged.
                    activity.requestType = 1;
                    activity.getViewModel().validateRegistration(new ValidateRegReq(activity.accountNo));
                }
                return;
            default:
                // The keyboard is hidden before validation, so it closes even when the number is
                // rejected.
                KeyboardUtils.hideKeyboard(activity.getActivity());
                if (activity.validatePhone(activity.accountNo = StorageUtil.normalize(phoneInput.getText().toString()))) {
                    activity.getViewModel().validateRegistration(new ValidateRegReq(activity.accountNo));
                }
                return;
        }
    }
}
