/*
 * Static one-line wrappers over Android platform calls: building a notification builder, creating
 * and looking up notification channels by fixed id, querying a ContentResolver with a Bundle of
 * query arguments, registering a broadcast receiver, and fetching named ColorSpace instances for
 * bitmap decoding. The methods share no state and can be called in any order, since each only
 * forwards its arguments to the platform API.
 */
package app.dispatch3;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ColorSpaceHelper {
    public static Notification.Builder createVivoNotificationBuilder(Context context) {
        // The builder is bound to a fixed channel id, so a channel with that id must already exist
        // for notifications built from it to be posted.
        return new Notification.Builder(context, "vivo_push_channel");
    }

    public static NotificationChannel createInstantMessagingChannel() {
        // Importance 4 is the platform's IMPORTANCE_HIGH; the visible channel name is the escaped
        // string literal as written.
        return new NotificationChannel("instant_messaging", "\u5373\u65f6\u901a\u4fe1", 4);
    }

    /**
     * The lookup returns null when no channel with id "default" has been created.
     */
    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("default");
    }

    public static Cursor queryWithNullProjection(ContentResolver resolver, Uri uri, Bundle queryArgs) {
        // A null projection asks the provider for all columns, and the trailing null is the
        // CancellationSignal, so the query cannot be cancelled from here.
        return resolver.query(uri, null, queryArgs, null);
    }

    public static ColorSpace getDisplayP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    }

    public static void runNoOp() {
    }

    public static void registerAppReceiver(Application application, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver, not only this
        // app's own.
        application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void checkBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Set this before decoding so BitmapFactory converts the decoded pixels to the given color
        // space.
        options.inPreferredColorSpace = colorSpace;
    }

    public static void enableAutofillImportance(AndroidComposeView view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static NotificationChannel getUpushDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("upush_default");
    }

    public static ColorSpace getProPhotoRgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static ColorSpace getAcesCgColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }

    public static ColorSpace getCieXyzColorSpace() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }
}
