/*
 * Handles clicks on a registration screen, and the id given at construction chooses the action. Id
 * 0 opens WebActivity on a fixed agreement page. Any other id asks the screen's view model to
 * request an SMS code for the current account number and login mode.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import info.cd120.two.base.api.model.common.GetSmsCodeReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.RegVm;

import app.user.ViewModelTask;

public final class ClickDispatcher implements View.OnClickListener {
    public final int $id;
    public final RegV2Activity $this;

    public ClickDispatcher(RegV2Activity regV2Activity, int id) {
        this.$id = id;
        this.$this = regV2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegV2Activity regV2Activity = this.$this;
        // Only 0 has its own case, so every other id sends the SMS request. A new action needs its
        // own case above default.
        switch (this.$id) {
            case 0:
                // opens the user agreement page
                int defaultStep = RegV2Activity.DEFAULT_STEP;
                Intent intent = new Intent(regV2Activity, WebActivity.class);
                intent.addFlags(268435456);
                intent.putExtra("url", "https://files.hospital.example/static/agreement/user_agreement.html");
                regV2Activity.startActivity(intent);
                return;
            default:
                // requests an SMS verification code
                int step = RegV2Activity.DEFAULT_STEP;
                RegVm regVm = regV2Activity.getViewModel();
                // launchRequest$default gets the endpoint path and a one-element argument array
                // holding a GetSmsCodeReq. It also gets a ViewModelTask of kind 1 bound to the
                // same view model. accountNo and loginMode are read at click time, so their
                // current values are the ones sent.
                BaseViewModel.launchRequest$default(regVm, "ppclient/msg/getauthcode", new Object[]{new GetSmsCodeReq(regV2Activity.accountNo, regV2Activity.loginMode)}, false, false, null, new ViewModelTask(regVm, 1), 60);
                return;
        }
    }
}
