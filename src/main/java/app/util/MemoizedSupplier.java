/*
 * Wraps a delegate supplier so its value is computed on the first get and cached; after that the
 * delegate is released and every get returns the stored value, including null.
 */
package app.util;

import app.supplier.DelegateSupplier;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MemoizedSupplier<T> implements ValueSupplier<T> {
    @CheckForNull
    public volatile DelegateSupplier delegate;
    public volatile boolean initialized;
    @CheckForNull
    public T value;

    @Override
    public final T get() {
        // Double-checked locking: the delegate is asked at most once and dropped afterwards.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier delegate = this.delegate;
                    // The delegate must be set before the first get, otherwise this throws
                    // NullPointerException.
                    Objects.requireNonNull(delegate);
                    T t = (T) delegate.get();
                    this.value = t;
                    // initialized is written after value, so its volatile write publishes value to
                    // threads that later read it without the lock.
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
            }
        }

        return (T) this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;

        // Before the first get the delegate itself is shown; afterwards a cached 5, for example,
        // prints as Suppliers.memoize(<supplier that returned 5>).
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }

        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");

        return sb2.toString();
    }
}
