/*
 * Receives the outcome of a WeChat login request. The SDK's handleIntent parses the intent that
 * opened this activity and calls back onResp. On success, onResp wraps the auth code in a WxCode
 * and posts it on LiveEventBus for any subscriber. Denied or failed results post nothing, and the
 * activity closes in every case.
 */
package info.cd120.two.wxapi;

import app.util3.WechatLoginHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import info.cd120.two.base.api.model.user.WxCode;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatLoginHelper.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps a later getIntent in step with this newer intent
        // rather than the launch one.
        setIntent(intent);
        WechatLoginHelper.getWxApi().handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    // 微信认证结果
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    WxCode code = new WxCode(sendResp.code);
                    // Subscribers observe WxCode by class, so they get the code without holding a
                    // reference to this activity.
                    LiveEventBus.get(WxCode.class).post(code);
                }
                break;
            default:
                Log.w("WXEntryActivity", "onResp:" + resp.errCode +", " + resp.errStr);
        }
        // Reached on every branch, including denial and logged errors, so the activity never stays
        // open after a result.
        finish();
    }
}
