// Stand-in for the HeyTap (OPPO) push SDK's notification-permission callback binder, which the tree's
// app.aidl.NotificationPermissionStub (the SDK's binder stub, kept in the tree) names
// app.push.PushCallbacks.PermissionCallbackBinder: it carries the app's callback and the time of the
// request, both cleared once answered.
package app.push;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import app.aidl.NotificationPermissionStub;

public final class PushCallbacks {
    private PushCallbacks() {
    }

    public static class PermissionCallbackBinder extends NotificationPermissionStub {
        public long timestamp;
        public INotificationPermissionCallback callback;

        public PermissionCallbackBinder(INotificationPermissionCallback callback) {
            this.callback = callback;
            this.timestamp = System.currentTimeMillis();
        }
    }
}
