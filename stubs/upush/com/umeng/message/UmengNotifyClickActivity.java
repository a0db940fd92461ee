// Stand-in for Umeng push's com.umeng.message.UmengNotifyClickActivity (UPush >= 6.4 is not served by
// the registry): the activity a phone maker's push notification opens.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
