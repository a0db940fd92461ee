/*
 * Handles the phone-number submit on the registration screen. It hides the keyboard, normalises
 * the typed number and stores it in the activity's accountNo. It then asks RegVm to check the
 * registration, but only when the activity accepts the number. Both modes run the same steps, so
 * the mode value does not change behaviour.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import app.chat.StorageUtil;
import info.cd120.utils.KeyboardUtils;
import info.cd120.two.base.api.model.user.ValidateRegReq;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.RegVm;
import info.cd120.view.ClearEditText;

public final class RegSubmitListener implements View.OnClickListener {
    public final int mode;
    public final RegV2Activity activity;
    /**
     * Source of the phone number, read again on each click.
     */
    public final ClearEditText phoneInput;

    public RegSubmitListener(int mode, RegV2Activity activity, ClearEditText phoneInput) {
        this.mode = mode;
        this.activity = activity;
        this.phoneInput = phoneInput;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                RegV2Activity self = this.activity;
                int i = RegV2Activity.DEFAULT_STEP;
                EditText input = phoneInput;

                KeyboardUtils.hideKeyboard(self.getSelf());

                // accountNo is written before validation, so even a rejected number replaces the
                // stored one; later steps such as the SMS code request read this field.
                self.accountNo = StorageUtil.normalize(input.getText().toString());
                if (!self.validatePhone(self.accountNo)) {
                    return;
                }

                RegVm viewModel = self.getViewModel();
                viewModel.validateRegistration(new ValidateRegReq(self.accountNo));
                return;
            }
            default: {
                RegV2Activity self = this.activity;
                int i = RegV2Activity.DEFAULT_STEP;

                EditText input = this.phoneInput;

                KeyboardUtils.hideKeyboard(self.getSelf());

                // Same sequence as mode 0: normalise, store, validate, then request the
                // registration check.
                self.accountNo = StorageUtil.normalize(input.getText().toString());
                if (!self.validatePhone(self.accountNo)) {
                    return;
                }

                RegVm viewModel = self.getViewModel();
                viewModel.validateRegistration(new ValidateRegReq(self.accountNo));
                return;


            }
        }
    }
}
