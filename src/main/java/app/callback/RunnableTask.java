/*
 * Runs a deferred UI action chosen by kind. Kind 0 sets a view's alpha to 1.0 when a password
 * matches a strength pattern and equals its confirmation, and to 0.5 otherwise. Other kinds do
 * nothing.
 */
package app.callback;

import android.widget.TextView;



import info.cd120.two.user.RegV2Activity;

import kotlin.jvm.internal.Intrinsics;
import info.cd120.utils.RegexUtils;

public final class RunnableTask implements Runnable {
    public final int kind;
    /**
     * obj1 to obj3 are untyped, and their meaning depends on kind.
     */
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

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
                float alpha = 0.5f;
                boolean matches = false;
                // A null or empty password skips the regex and counts as not matching.
                if (password != null && password.length() != 0) {
                    // 8 to 20 characters with a lower case letter, an upper case letter and a digit
                    matches = RegexUtils.isMatch("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", password);
                }
                // Both tests must pass. For example, "Abcdef12" entered twice gives 1.0, while
                // "abcdef12" gives 0.5 because it has no upper case letter.
                if (matches && Intrinsics.areEqual(password, confirmPassword)) {
                    alpha = 1.0f;
                }
                textView.setAlpha(alpha);
                return;
            default:
                return;
        }
    }
}
