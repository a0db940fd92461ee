/*
 * A read-only list over an enum's entries that finds elements by ordinal instead of scanning.
 * indexOf and contains check that the slot at that ordinal holds the same instance, giving -1 or
 * false otherwise. lastIndexOf equals indexOf because each constant appears once.
 */
package app.collections.enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<out T>) : AbstractList<T>(), Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        val size = entries.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal: Int = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T) = indexOf(element)
    override fun contains(element: T) = entries.getOrNull(element.ordinal) === element
}
