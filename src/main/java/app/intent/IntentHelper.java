package app.intent;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/** Builds the Intent that starts cls from context; the context must not be null (paramName names it in the error). */
public final class IntentHelper {
    private IntentHelper() {
    }

    public static Intent newIntent(Context checked, String paramName, Context context, Class<?> cls) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        return new Intent(context, cls);
    }
}
