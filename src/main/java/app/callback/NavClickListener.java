/*
 * Maps a fixed kind to one action per click: the registration route through ArouterNavigator's
 * builder, WeChat login through WechatLoginHelper, or the home screen through PushRouter.
 */
package app.callback;

import android.view.View;

import app.router.ArouterNavigator;
import app.util3.PushRouter;
import app.util3.WechatLoginHelper;

/**
 * kind 0 opens registration with type 1, 1 starts WeChat login, and 2 calls openMain with 0. Any
 * other value does nothing.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;

    public NavClickListener(int from) {
        this.kind = from;
    }

    private final void doNothing(View view) {}

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArouterNavigator.getInstance();
                // The route gets type 1 and a null wx extra; RegNavClickListener uses types 0 and
                // 2 on the same route.
                ArouterNavigator.build("/user/reg").withInt("type", 1).withParcelable("wx", null).navigation();
                return;
            case 1:
                WechatLoginHelper.INSTANCE.loginWithWechat();
                return;
            case 2:
                // Passes index 0 on each click; ServiceClickListener passes -1 and 3 to the same
                // call.
                PushRouter.navigateToHome(0);
                return;
            default:
                return;
        }
    }
}
