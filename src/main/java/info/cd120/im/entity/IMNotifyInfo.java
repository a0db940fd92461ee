/*
 * Holds notification settings: a switch for responding to messages, a title and a PendingIntent.
 * The title and the intent start null.
 */
package info.cd120.im.entity;

import android.app.PendingIntent;

public class IMNotifyInfo {
    /**
     * Starts true, so a new instance responds until setNotify(false) is called.
     */
    private boolean isNotify = true;//是否响应消息

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    private PendingIntent pendingIntent;
    private String title;

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
