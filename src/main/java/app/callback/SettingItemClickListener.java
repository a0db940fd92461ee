/*
 * Holds the settings screen it was created for. On each click it either starts SecurityActivity
 * from that screen, or reads the SettingVm from the activity's viewModel holder and sends the
 * installed version name in a CheckVersionReq. The reply is handled by a DispatchLambda of kind 4
 * bound to the same view model.
 */
package app.callback;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.common.CheckVersionReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.SettingActivity;
import info.cd120.two.user.vm.SettingVm;

/**
 * One listener serves two settings rows. kind 0 opens the security screen; any other value runs
 * the version check against "ppclient/resource/version/check".
 */
public final class SettingItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity, int from) {
        this.kind = from;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity r1 = this.activity;
        switch (kind) {
            case 0:
                ExtensionKt.startActivityFromActivity(r1, SecurityActivity.class);
                return;
            default:
                // viewModel is read at click time, and the cast requires it to hold a SettingVm by
                // then.
                SettingVm value = (SettingVm) r1.viewModel.getValue();
                // The version name is read from the installed package on every click, so the check
                // always sends the build that is running.
                String versionName = AppUtils.getAppVersionName();
                BaseViewModel.request(value, "ppclient/resource/version/check",
                        new Object[]{new CheckVersionReq(versionName)}, false, false, null,
                        new DispatchLambda(4, value), 60);
                return;
        }
    }
}
