/*
 * Holds loaded and dirty flags and an int index map; subclasses implement find.
 */
package app.cache2

import android.util.SparseIntArray

abstract class SparseCache<T>(capacity: Int) {

    var loaded: Boolean = false

    var dirty: Boolean = false

    val indexes = SparseIntArray()

    abstract fun find(id: Int, items: List<T>): Int
}
