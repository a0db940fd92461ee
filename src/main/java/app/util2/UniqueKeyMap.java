/*
 * TreeMap that refuses to overwrite: putting a key that is already present throws, with
 * messageFormat formatted against that key.
 */
package app.util2;

import java.util.TreeMap;

public final class UniqueKeyMap<K, V> extends TreeMap<K, V> {
    public String messageFormat;
	@Override
	public final V put(K k, V v) {
		if(containsKey(k))
			throw new RuntimeException(String.format(messageFormat, k));
		else
			return super.put(k, v);
	}
}
