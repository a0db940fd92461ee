/*
 * Runs a deferred step whose meaning depends on the kind, with target holding the object that step
 * works on. Target is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException. Kinds 0, 1, 8 and 12 act; any other kind returns without doing anything.
 */
package app.support;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;


import info.cd120.two.UriInstaller;
import info.cd120.two.base.utils.AppLifecycleObserver;
import info.cd120.two.registration.doctor.AllCommentActivity;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function0;



import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.collection.ArraySet;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Uri uri = (Uri) this.target;
                    // Instead of installing now, this registers a callback for the uri in the app
                    // lifecycle observer set. Being an ArraySet, the set does not add an element
                    // equal to one it already holds.
                    UriInstaller.InstallAfterPermissionCallback callback = new UriInstaller.InstallAfterPermissionCallback(uri);
                    ((ArraySet) AppLifecycleObserver.observers.getValue()).add(callback);
                    return;
                }
            case 1:
                {
                    Function0 action = (Function0) this.target;
                    action.invoke();
                    return;
                }
            case 8:
                {
                    AllCommentActivity activity = (AllCommentActivity) this.target;
                    int requestCode = AllCommentActivity.REQUEST_CODE;
                    activity.getAdapter().removeAllFooterView();
                    return;
                }
            case 12:
                ((HandlerThread) this.target).quitSafely();
                return;
            default:
                return;
        }
    }
}
