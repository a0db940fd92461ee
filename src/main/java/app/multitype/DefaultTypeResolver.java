/*
 * Type resolver that maps every item to type index 0.
 */
package app.multitype;

import androidx.annotation.NonNull;

public final class DefaultTypeResolver<T> implements TypeResolver<T> {

    @Override
    public int resolveType(@NonNull T t) {
        return 0;
    }
}
