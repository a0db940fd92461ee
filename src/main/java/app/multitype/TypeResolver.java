/*
 * Maps an item to an int type index; DefaultTypeResolver always returns 0.
 */
package app.multitype;

import androidx.annotation.NonNull;

public interface TypeResolver<T> {

    int resolveType(@NonNull T t);
}
