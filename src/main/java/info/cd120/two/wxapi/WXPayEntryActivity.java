/*
 * Receives the result of a WeChat payment. handleIntent parses the incoming intent and calls back
 * onResp. Only a successful response whose type is the pay command posts a PaySuccessEvent on
 * LiveEventBus. Denials post nothing, other error codes are only logged, and the activity finishes
 * after any result.
 */
package info.cd120.two.wxapi;

import app.util3.WechatLoginHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import info.cd120.two.base.api.model.user.PaySuccessEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatLoginHelper.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
                // The type check skips successful responses that are not payments, so only a
                // completed payment raises PaySuccessEvent.
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    // 支付成功
                    LiveEventBus.get(PaySuccessEvent.class).post(new PaySuccessEvent());
                }
                break;
            default:
                Log.w("WXPayEntryActivity", "onResp:" + resp.errCode +", " + resp.errStr);
        }
        // Called after every branch, so this activity closes even when the payment failed or was
        // cancelled.
        finish();
    }
}
