/*
 * Activity opened from a push notification. It hands its launching intent, and any intent
 * delivered later while it exists, to messageClickHandler. When that handler reports the message,
 * Callback logs the raw body and posts a DispatchRunnable built with 4 and the Callback onto the
 * UI thread.
 */
package info.cd120.two.base.push;

import app.ui.support.DispatchRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        messageClickHandler.onCreate(this, i);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        messageClickHandler.onNewIntent(intent);
    }

    /**
     * Built when the activity is constructed, so it exists before onCreate forwards the first
     * intent.
     */
    public final UmengNotifyClick messageClickHandler = new Callback();

    /**
     * Handles the clicked push; DispatchRunnable(4) reads the activity through outer.
     */
    public final class Callback extends UmengNotifyClick {
        public final MfrMessageActivity outer = MfrMessageActivity.this;

        @Override
        public void onMessage(final UMessage msg) {
            Log.d("MfrMessageActivity", "body: " + msg.getRaw().toString());
            runOnUiThread(new DispatchRunnable(4, this));
        }
    }
}
