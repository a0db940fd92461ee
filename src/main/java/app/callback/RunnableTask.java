package app.callback;

import android.util.Pair;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

import info.cd120.two.user.RegV2Activity;

import java.util.concurrent.ThreadPoolExecutor;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    /**
     * The three payload objects come before the kind. Each kind casts them to its own types.
     */
    public RunnableTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.obj1 = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) this.obj1;
                String password = (String) this.obj2;
                String confirmPassword = (String) this.obj3;
                int defaultStep = RegV2Activity.DEFAULT_STEP;
                // The view stays half transparent unless the password fits the pattern and equals
                // the confirmation. A null or empty password keeps 0.5.
                float alpha = 0.5f;
                boolean matches = false;
                // The lookaheads need a lower case letter, an upper case letter and a digit.
                // [\w\W] admits any character, so symbols count toward the length: "Abcdefg1"
                // fits, "abcdefg1" does not.
                if (password != null && password.length() != 0) {
                    // 8 to 20 characters with a lower case letter, an upper case letter and a digit
                    matches = U3.s_2.a("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", password);
                }
                if (matches && t9.k_2.a(password, confirmPassword)) {
                    alpha = 1.0f;
                }
                textView.setAlpha(alpha);
                return;
            case 1:
                F1.h0_2.a_2 listener = (F1.h0_2.a_2) this.obj1;
                Pair pair = (Pair) this.obj2;
                Exception exc = (Exception) this.obj3;
                listener.this$0.h.x((Integer) pair.first, (N1.s_2.b_2) pair.second, exc);
                return;
            case 2:
                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) this.obj1;
                androidx.emoji2.text.f_2.h_2 loaderCallback = (androidx.emoji2.text.f_2.h_2) this.obj2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.obj3;
                // Any failure, including a missing font provider, goes to the callback and shuts
                // the executor down, which stops it for anything else sharing it.
                try {
                    androidx.emoji2.text.f_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // hand the executor to the font metadata loader before loading
                    androidx.emoji2.text.k_2.b_2 metadataLoader = (androidx.emoji2.text.k_2.b_2) config.a;
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    // Loading continues on the executor, which is not shut down on this path.
                    config.a.a(new androidx.emoji2.text.g_2(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loaderCallback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                NERtcSinkWrapper.Q((NERtcCallbackEx) this.obj1, (String) this.obj2, (String) this.obj3);
                return;
        }
    }
}
