/*
 * Static wrappers over Android calls. They assign fixed push channel ids to notification builders,
 * create, configure and look up channels, and make a color-space-aware bitmap. Others enqueue job
 * work, clear a decoder preference and set text justification. Methods keep no state, so each call
 * stands alone.
 */
package app.dispatch3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.text.StaticLayout;

public final class SystemApiHelper {
    public static void applyHeytapChannelId(Notification.Builder builder) {
        // Fixes the builder's channel id to a constant string; a channel with that id must exist
        // for the notification to be posted.
        builder.setChannelId("Heytap PUSH");
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setChannelLightGreen(NotificationChannel channel) {
        channel.setLightColor(-16711936);
    }

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        // Passing null removes any settings text set earlier; the builder is returned for
        // chaining.
        return builder.setSettingsText(null);
    }

    public static NotificationChannel getInstantMessagingChannel(NotificationManager manager) {
        // Reads the channel that ColorSpaceHelper.createInstantMessagingChannel creates, and
        // returns null if it was never registered.
        return manager.getNotificationChannel("instant_messaging");
    }

    public static NotificationChannel createUpushDefaultChannel(String channelName) {
        // Importance 3 is IMPORTANCE_DEFAULT. The id is the one that
        // ColorSpaceHelper.getUpushDefaultChannel reads back.
        return new NotificationChannel("upush_default", channelName, 3);
    }

    public static NotificationChannel createChannelWithTitle(String channelId, CharSequence channelTitle) {
        // Importance 4 is IMPORTANCE_HIGH, here with a caller-given id and title.
        return new NotificationChannel(channelId, channelTitle, 4);
    }

    public static Bitmap createBitmapWithSpace(int width, int height, Bitmap.Config type, boolean hasAlpha, ColorSpace colorSpace) {
        // No DisplayMetrics is passed, so the bitmap's density is not taken from a display;
        // hasAlpha and colorSpace apply to the new bitmap.
        return Bitmap.createBitmap(null, width, height, type, hasAlpha, colorSpace);
    }

    public static ColorSpace getBt709ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }

    public static void applyHwPushChannelId(Notification.Builder builder) {
        builder.setChannelId("HwPushChannelID");
    }

    public static void setLockscreenVisibilityPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void enqueueJobWorkItem(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // Adds the work item to the job described by jobInfo, for a job that is new or already
        // scheduled.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Undoes ColorSpaceHelper.setPreferredColorSpace, so later decodes no longer request a
        // target color space.
        options.inPreferredColorSpace = null;
    }

    public static void applyJustification(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
