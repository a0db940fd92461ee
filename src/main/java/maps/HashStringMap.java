package maps;

import java.util.HashMap;

/**
 * A hash map keyed by strings.
 */
public class HashStringMap<V> extends HashMap<String, V> {
}
