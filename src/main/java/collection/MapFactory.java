package collection;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Builds a read-only map from pairs (Kotlin's mapOf), for the analytics event parameters. */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
