/*
 * Dialog confirm handler that closes the dialog and then asks the WeChat SDK, through the API
 * object from WechatLoginHelper, to open the mini program at its index page.
 */
package app.online.callbacks;

import android.content.DialogInterface;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import info.cd120.two.ui.online.InternetHisActivity;

import app.util3.WechatLoginHelper;

public final class MiniProgramLaunchListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = InternetHisActivity.placeholderZero;
        dialogInterface.dismiss();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The request names the target mini program by its user name, and path selects the page
        // that opens.
        req.userName = "MINI_PROGRAM_ORIGINAL_ID";
        req.path = "pages/index/index";
        req.miniprogramType = 0;
        WechatLoginHelper.getWxApi().sendReq(req);
    }
}
