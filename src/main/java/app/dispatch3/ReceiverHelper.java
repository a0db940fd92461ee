/*
 * Static wrappers around single Android calls. They cover notification builder and channel
 * settings, exported receiver registration, Bundle-based content queries, starting a foreground
 * service, building audio focus requests and named ColorSpace lookups. No state is kept here; each
 * method only forwards to the platform.
 */
package app.dispatch3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.net.Uri;
import android.os.Bundle;

public final class ReceiverHelper {
    public static void runNoOp() {
    }

    public static Notification.Builder clearTimeout(Notification.Builder builder) {
        return builder.setTimeoutAfter(0);
    }

    public static void setLockscreenPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setChannelSound(NotificationChannel channel, Uri uri) {
        // AUDIO_ATTRIBUTES_DEFAULT pairs the sound with the platform's default notification audio
        // attributes. Sound settings only count if made before the channel is registered with
        // NotificationManager.
        channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Same as ColorSpaceHelper.registerAppReceiver but for any Context; RECEIVER_EXPORTED
        // allows broadcasts from other apps.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Cursor queryWithBundle(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        // Unlike ColorSpaceHelper.queryWithNullProjection, the caller picks the columns; the
        // trailing null is the CancellationSignal.
        return resolver.query(uri, projection, queryArgs, null);
    }

    public static ColorSpace getDciP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DCI_P3);
    }

    public static void startForegroundService(Context context, Intent service) {
        // A service started this way must call startForeground within the platform's time limit.
        context.startForegroundService(service);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        // focusGain is one of the AudioManager AUDIOFOCUS_GAIN values, and the returned builder
        // still needs build() before it can be used.
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // Clears the field that decoding fills with the bitmap's config, for example before the
        // Options object is reused.
        options.outConfig = null;
    }

    public static ColorSpace getNtsc1953ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static void runNoOpAlt() {
    }

    public static ColorSpace getAcesColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACES);
    }

    public static ColorSpace getCieLabColorSpace() {
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }
}
