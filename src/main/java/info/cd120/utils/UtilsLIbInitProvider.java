/*
 * Content provider used only for its startup hook, since Android creates manifest providers as the
 * app process starts. attachInfo rejects a null ProviderInfo or the library's own authority string
 * before handing off to the superclass. The superclass then calls onCreate, which stores the
 * application context in AppUtils.appContext and registers AppActivityLifecycleCallbacks. The data
 * methods do no work and return null or 0.
 */
package info.cd120.utils;

import app.core.AppUtils;


import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

public class UtilsLIbInitProvider extends ContentProvider {

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        // A missing ProviderInfo fails immediately with a named message instead of failing later
        // inside the superclass.
        if (info == null) {
            throw new NullPointerException("UtilsLIbInitProvider ProviderInfo cannot be null.");
        }
        // So if the authorities equal the library internal ones, the developer forgot to set his applicationId
        if ("info.cd120.utils.UtilsLIbInitProvider".equals(info.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a "
                    + "missing applicationId variable in application's build.gradle.");
        }
        // Runs only after both checks pass; ContentProvider.attachInfo is what goes on to invoke
        // onCreate.
        super.attachInfo(context, info);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final boolean onCreate() {
        // The cast to Application is needed to reach registerActivityLifecycleCallbacks.
        final Application app = (Application) getContext().getApplicationContext();
        AppUtils.appContext = app.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
        // Returning true reports the provider as loaded successfully.
        return true;
    }
}
