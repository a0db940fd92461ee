/*
 * For each WeChat code the security screen observes, sends a login request to user/wechat/login
 * through its view model. The request carries the push device token and the device id, and the
 * reply goes to CallbackDispatcher kind 7 with the same view model.
 */
package app.callback;

import androidx.lifecycle.Observer;

import app.util3.PushHelper;
import info.cd120.utils.DeviceUtils;

import info.cd120.two.base.api.model.user.WxCode;
import info.cd120.two.base.api.model.user.WxLoginReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.vm.SecurityVm;

public final class WechatLoginObserver implements Observer {
    public final SecurityActivity activity;

    public WechatLoginObserver(SecurityActivity securityActivity) {
        this.activity = securityActivity;
    }

    @Override
    public final void onChanged(Object t) {
        WxCode wxCode = (WxCode) t;
        SecurityVm vm = this.activity.getVm();
        BaseViewModel.launchRequest(vm, "user/wechat/login", new Object[]{new WxLoginReq(wxCode.getCode(), PushHelper.getDeviceToken(), DeviceUtils.getDeviceId())}, false, false, null, new CallbackDispatcher(7, vm), 60);
    }
}
