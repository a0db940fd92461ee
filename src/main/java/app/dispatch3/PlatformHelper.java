/*
 * Static pass-through helpers for Android APIs. They create and configure notification channels,
 * clear a builder's shortcut id, make JobWorkItems and look up named color spaces. Others clear a
 * decoder output field, clip a canvas and release audio focus. Nothing is shared between the
 * methods, so each can be used alone.
 */
package app.dispatch3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class PlatformHelper {
    public static ColorSpace getSmpteCColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SMPTE_C);
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static ColorSpace getAdobeRgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        // Passing null removes any shortcut id set earlier; the same builder is returned for
        // chaining.
        return builder.setShortcutId(null);
    }

    public static NotificationChannel createCallChannel() {
        // Importance 4 is IMPORTANCE_HIGH; the channel name is the escaped literal as written.
        return new NotificationChannel("call_channel_id", "\u547c\u53eb\u901a\u77e5", 4);
    }

    public static NotificationChannel createPictureChannel(int importance, String channelId) {
        // The caller supplies id and importance, while the visible channel name is fixed to a
        // package-style string.
        return new NotificationChannel(channelId, "com.luck.picture.lib", importance);
    }

    public static NotificationChannel createHwPushChannel(String channelName) {
        // Importance 3 is IMPORTANCE_DEFAULT. The id is the same constant that
        // SystemApiHelper.applyHwPushChannelId puts on builders, so the two are used together.
        return new NotificationChannel("HwPushChannelID", channelName, 3);
    }

    public static NotificationChannel createNamedChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, 3);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static ColorSpace getExtendedSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    }

    public static void setChannelRedLight(NotificationChannel channel) {
        channel.setLightColor(-65536);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clipCanvasOut(Canvas canvas, RectF rect) {
        // The rectangle is removed from the current clip, so later drawing skips it until the
        // canvas state is restored.
        canvas.clipOutRect(rect);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        // request must be the same AudioFocusRequest that was used when focus was requested.
        audioManager.abandonAudioFocusRequest(request);
    }
}
