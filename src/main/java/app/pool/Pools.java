/*
 * Builds object pools that fall back to a factory when empty. createPool wraps a d1.e_2 of the
 * given maximum size in a ManagedPool whose reset step does nothing. ManagedPool.acquire takes an
 * element from the wrapped pool or creates one. release resets the element and hands it back. For
 * elements implementing Poolable, acquire sets the released flag of their state to false and
 * release sets it to true.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;

public final class Pools {

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> ManagedPool<T> createPool(int maxPoolSize, @NonNull Factory<T> factory) {
        d1.e_2<T> pool =
                new d1.e_2<T>(maxPoolSize);

        // The double cast is an unchecked conversion of the shared no-op resetter; it holds for
        // any T because reset ignores its argument.
        return new ManagedPool<>(pool, factory, (Resetter<T>) (Resetter<?>) NOOP_RESETTER);
    }
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object element) {}
    };

    public interface Poolable {

        @NonNull
        StateTracker.State getState();
    }

    public interface Factory<T> {

        @NonNull
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T element);
    }

    public static final class ManagedPool<T>
            implements d1.d_2<T> {

        @NonNull public final d1.e_2<T> pool;

        @NonNull public final Factory<T> factory;
        @NonNull public final Resetter<T> resetter;

        public ManagedPool(
                @NonNull d1.e_2<T> pool,
                @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter
        ) {
            this.pool = pool;

            this.factory = factory;
            this.resetter = resetter;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from the wrapped pool means it had nothing to give, so a fresh element comes
            // from the factory; verbose logging under the FactoryPools tag records each such
            // creation.
            if (result == null) {

                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof Poolable) {
                ((Poolable) result).getState().released = false;
            }

            return result;
        }

        @Override
        public boolean release(@NonNull T resource) {

            if (resource instanceof Poolable) {
                ((Poolable) resource).getState().released = true;
            }

            // Reset runs before the element goes back, so whatever it clears is gone by the next
            // acquire; the result is whatever the wrapped pool's release reports.
            resetter.reset(resource);

            return pool.release(resource);
        }
    }
}
