/*
 * Forwards to Kotlin's Intrinsics null checks so that Java code asserts non-null values and
 * parameters as Kotlin does; each one throws when the value is null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter and value null checks (Intrinsics), as the dispatchers call them. */
public final class NullChecks {
    /**
     * Only static helpers, so no instances.
     */
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * paramName ends up in the thrown exception's message.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
