// Stand-in for Umeng push's com.umeng.message.UmengNotifyClick (UPush >= 6.4 is not served by the
// registry): reads the message a clicked vendor-channel notification carries (the intent's "body"
// extra, the push JSON) and hands it to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public static final String MESSAGE_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(MESSAGE_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            Log.w("UmengNotifyClick", "bad push message: " + e.getMessage());
        }
    }

    public abstract void onMessage(UMessage msg);
}
