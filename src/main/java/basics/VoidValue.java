package basics;

import kotlin.Unit;

/** The "no value" result a Kotlin lambda returns (Unit). */
public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
