/*
 * Handles the submit button on the password step of registration in two modes. Mode 0 checks an
 * existing account's password with the server, and any other mode registers a new account and
 * binds the WeChat login. Both read the password field, encrypt it with AppUtils.rsaEncrypt and
 * send it through the activity's RegVm. The registration mode also reads accountNo, which must
 * already be set on the activity.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import app.core.AppUtils;
import app.util3.ExtensionKt;
import app.util3.PushHelper;
import info.cd120.utils.DeviceUtils;
import app.user.RegisterCallback;
import app.user.ResultCallback;
import info.cd120.two.base.api.model.user.ValidatePwdReq;
import info.cd120.two.base.api.model.user.WxBindAndRegAndLoginReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.RegVm;
import info.cd120.view.ClearEditText;

public final class PasswordSubmitListener implements View.OnClickListener {
    /**
     * 0 selects password verification; every other value selects quick register and bind.
     */
    public final int mode;
    /**
     * The field the password is read from on each click.
     */
    public final ClearEditText passwordInput;
    public final RegV2Activity activity;

    public PasswordSubmitListener(int mode, RegV2Activity activity, ClearEditText passwordInput) {
        this.mode = mode;
        this.passwordInput = passwordInput;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {

            case 0: {
                RegV2Activity self = this.activity;
                int i = RegV2Activity.DEFAULT_STEP;


                EditText input = passwordInput;
                String password = input.getText().toString();
                // An empty password only shows a toast; any non-empty value, even one character,
                // is sent.
                if (password.length() == 0) {
                    ExtensionKt.showToast(self, "请输入密码");
                } else {
                    RegVm viewModel = self.getViewModel();
                    // The password is encrypted before it leaves the device; the reply goes to
                    // ResultCallback with tag 1.
                    BaseViewModel.launchRequest$default(viewModel, "user/account/pwdverify", new Object[]{new ValidatePwdReq(AppUtils.rsaEncrypt(password))}, false, false, null, new ResultCallback(viewModel, 1), 44);
                }
                return;
            }

            default: {

                RegV2Activity self = this.activity;
                int i = RegV2Activity.DEFAULT_STEP;

                ClearEditText input = this.passwordInput;
                String s = input.getText().toString();
                // A 7-character password shows the toast, while 8 or more characters proceed to
                // registration.
                if (s.length() < 8) {
                    ExtensionKt.showToast(self, "请输入8-20位密码");
                } else {
                    RegVm viewModel = self.getViewModel();
                    String accountNo = self.accountNo;
                    String encrypt = AppUtils.rsaEncrypt(s);
                    String deviceToken = PushHelper.getDeviceToken();
                    // The request also carries the push token, the WeChat openid and unionid from
                    // the stored login info, and the device id; if getWxLoginInfo returns null
                    // these calls throw.
                    String openid = self.getWxLoginInfo().getOpenid();
                    String unionid = self.getWxLoginInfo().getUnionid();
                    String deviceId = DeviceUtils.getDeviceId();
                    BaseViewModel.launchRequest$default(viewModel, "user/wechat/quickregisterandbind",
                            new Object[]{new WxBindAndRegAndLoginReq(accountNo, encrypt, deviceToken, openid, unionid, deviceId)},
                            false, false, null, new RegisterCallback(viewModel, 1), 60);
                }
                return;
            }
        }
    }
}
