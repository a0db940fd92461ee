package app.callback;

import android.widget.TextView;

import info.cd120.utils.RegexUtils;
import info.cd120.two.user.RegV2Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the deferred task chosen by kind, and casts first, second and third to that task's types.
 * Kind 0 is the password form's button state; no other kind is made in the app.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RunnableDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                TextView textView = (TextView) first;
                String str = (String) second;
                String str2 = (String) third;
                int regStep = RegV2Activity.DEFAULT_STEP;
                boolean valid = true;
                // The confirm control looks enabled (alpha 1.0) only when the password is
                // non-empty, matches the rule and equals the confirmation. The rule is 8 to 20
                // characters with at least one lowercase letter, one uppercase letter and one
                // digit. Example: "Abcdef12" twice gives 1.0, and "abcdef12" gives 0.5.
                if (!(str == null || str.length() == 0) ? !RegexUtils.isMatch("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", str) : true) {
                    valid = false;
                }
                textView.setAlpha(valid && Intrinsics.areEqual(str, str2) ? 1.0f : 0.5f);
                return;
            default:
                return;
        }
    }
}
