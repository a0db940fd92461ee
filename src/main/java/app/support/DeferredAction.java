package app.support;

import N1.E_2;
import N1.z_2;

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

import com.netease.lava.nertc.impl.NERtcCore;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.WrapEGLTextureHelper;

import info.cd120.two.UriInstaller;
import info.cd120.two.base.utils.AppLifecycleObserver;
import info.cd120.two.registration.doctor.AllCommentActivity;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import n.M_2;

import x2.I_2;
import x2.m_2;
import x2.w_2;

import y2.i_2;

/**
 * The type of target must match kind, or the cast throws ClassCastException when the runnable
 * executes.
 */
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
                    UriInstaller.InstallAfterPermissionCallback callback = new UriInstaller.InstallAfterPermissionCallback(uri);
                    ((p.d_2) AppLifecycleObserver.pendingTasks.getValue()).add(callback);
                    return;
                }
            case 1:
                {
                    Function0 action = (Function0) this.target;
                    action.invoke();
                    return;
                }
            case 2:
                ((I1.a_2) this.target).b(null);
                return;
            case 3:
                {
                    z_2 period = (z_2) this.target;
                    if (!period.L) {
                        E_2.a_2 callback = period.q;
                        // The callback is needed only while L is false. A null q then throws
                        // NullPointerException.
                        Objects.requireNonNull(callback);
                        callback.c(period);
                    }
                    return;
                }
            case 4:
                {
                    Activity activity = (Activity) this.target;
                    // A finishing activity is left alone, with no relaunch or recreate.
                    if (activity.isFinishing()) {
                        return;
                    }
                    Handler mainHandler = S0.e_2.g;
                    Method relaunchMethod = S0.e_2.f;
                    int sdk = Build.VERSION.SDK_INT;
                    // On API 28 and later, a plain recreate() is used.
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Try a relaunch through the activity thread first; any failure falls back to a plain recreate()
                    boolean needsRelaunch = sdk == 26 || sdk == 27;
                    // On API 26 and 27, the reflected relaunch method is required. On every API
                    // below 28, e or d must be present, otherwise the code falls back to
                    // recreate().
                    if ((!needsRelaunch || relaunchMethod != null) && (S0.e_2.e != null || S0.e_2.d != null)) {
                        try {
                            Object token = S0.e_2.c.get(activity);
                            if (token != null) {
                                Object activityThread = S0.e_2.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    S0.e_2.a_2 callbacks = new S0.e_2.a_2(activity);
                                    // The callbacks are registered before the relaunch, and S0.d_2
                                    // is posted in finally so it runs even if the invoke throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    mainHandler.post(new S0.c_2(callbacks, token));
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0,
                                                    Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        mainHandler.post(new S0.d_2(application, callbacks));
                                    }
                                    // This return skips the fallback. A throw anywhere above lands
                                    // in the catch and reaches the plain recreate() below.
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    activity.recreate();
                    return;
                }
            case 5:
                NERtcCore.a((NERtcCore) this.target);
                return;
            case 6:
                EglRenderer.g((EglRenderer) this.target);
                return;
            case 7:
                WrapEGLTextureHelper.a((WrapEGLTextureHelper) this.target);
                return;
            case 8:
                {
                    AllCommentActivity activity = (AllCommentActivity) this.target;
                    int requestCode = AllCommentActivity.REQUEST_CODE;
                    h8.a_2 adapter = activity.getAdapter();
                    // Remove the footer views and drop the footer row
                    if (adapter.i()) {
                        ViewGroup footer = adapter.d;
                        footer.removeAllViews();
                        int position;
                        // When h() is true, no removal is notified. Otherwise the footer row sits
                        // after the a items; for example, 10 items gives position 10.
                        if (adapter.h()) {
                            position = -1;
                        } else {
                            position = adapter.a.size();
                        }
                        if (position != -1) {
                            adapter.notifyItemRemoved(position);
                        }
                    }
                    return;
                }
            case 9:
                {
                    View bar = (ContentLoadingProgressBar) this.target;
                    int minShowTime = ContentLoadingProgressBar.c;
                    // The bar is hidden immediately; minShowTime is read but does not delay it.
                    bar.setVisibility(View.GONE);
                    return;
                }
            case 10:
                ((M_2) this.target).a();
                return;
            case 11:
                {
                    I_2.a_2 task = (I_2.a_2) this.target;
                    try {
                        I_2 loader = task.this$0;
                        // Move on to the next item of the sequence and start its loader
                        if (!loader.r) {
                            loader.h();
                            // o accumulates s. j wraps to 0 after the last item, and p counts
                            // completed passes. With 3 items, j runs 0, 1, 2, 0, and p rises at
                            // the wrap.
                            loader.o += loader.s;
                            // The old loader k is released before its replacement is created and
                            // started.
                            loader.k.release();
                            loader.i = false;
                            if (++loader.j == loader.a.size()) {
                                loader.j = 0;
                                loader.p++;
                            }
                            m_2 item = (m_2) loader.a.get(loader.j);
                            x2.a_2.a_3 factory = loader.b;
                            Looper looper = Looper.myLooper();
                            // This must run on a thread with a Looper. Otherwise the
                            // NullPointerException is caught below like any RuntimeException.
                            Objects.requireNonNull(looper);
                            loader.k = factory.a(item, looper, loader);
                            loader.k.start();
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException is reported through a(...) instead of being rethrown
                        // to the handler.
                        task.this$0.a(w_2.a(e, 1000));
                    }
                    return;
                }
            case 12:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 13:
                ((i_2) this.target).m.start();
                return;
            default:
                // Kind 14 and any unmatched kind reach this call, so target must be a Context.
                androidx.profileinstaller.c_2.b((Context) this.target, new z2.c_2(), androidx.profileinstaller.c_2.a, false);
                return;
        }
    }
}
