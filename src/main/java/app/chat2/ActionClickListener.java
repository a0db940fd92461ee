/*
 * Handles dialog button clicks, and the constructor's kind picks one of four actions; every branch
 * dismisses the dialog first. Kind 0 opens the system details settings for this app. Kind 1 routes
 * to the message list with a model-code bundle, kind 2 asks the WeChat API to launch a mini
 * program, and any other kind only dismisses.
 */
package app.chat2;

import app.util3.PushRouter;
import app.util3.WechatLoginHelper;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import kotlin.Pair;
import com.blankj.utilcode.util.PermissionUtils;
import androidx.core.os.BundleKt;

/** Dialog button actions, selected by `kind`. */
public final class ActionClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Fixed at construction; any value outside 0–2 falls through to the dismiss-only default.
     */
    private final int kind;

    public ActionClickListener(int kind) { this.kind = kind; }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                PermissionUtils.launchAppDetailsSettings();
                break;
            case 1: {
                dialog.dismiss();
                PushRouter.navigate(BundleKt.bundleOf(new Pair<>("modelCode", "MEDICAL_MSG")), "/main/msg/list", 4);
                break;
            }
            case 2: {
                dialog.dismiss();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "gh_placeholder";
                req.path = "pages/index/index";
                req.miniprogramType = 0;
                WechatLoginHelper.getWxApi().sendReq(req);
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
