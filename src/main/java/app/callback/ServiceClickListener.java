package app.callback;

import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import app.router.ArouterNavigator;
import app.util3.PushRouter;
import app.util3.WechatLoginHelper;

/**
 * Each kind value is one fixed action. 1 opens registration with type 3 and no WeChat payload,
 * and 2 and 3 call openMain with -1 and 3. The default opens a mini program through the API held
 * by WechatLoginHelper.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final int kind;

    public ServiceClickListener(int from) {
        this.kind = from;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WechatLoginHelper.INSTANCE.loginWithWechat();
                return;
            case 1:
                ArouterNavigator.getInstance();
                ArouterNavigator.build("/user/reg").withInt("type", 3).withParcelable("wx", null).navigation();
                return;
            case 2:
                PushRouter.navigateToHome(-1);
                return;
            case 3:
                PushRouter.navigateToHome(3);
                return;
            case 4:
                return;
            default:
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINIPROGRAM_ID";
                req.path = "/pages/door-service/door-service-home/index";
                // In the WeChat SDK, type 0 targets the release build of the mini program.
                req.miniprogramType = 0;
                WechatLoginHelper.getWxApi().sendReq(req);
                return;
        }
    }
}
