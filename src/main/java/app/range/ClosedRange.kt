/*
 * Generic closed-range contract with comparable bounds, an inclusive end and an emptiness check.
 */
package app.range

interface ClosedRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T
    fun isEmpty(): Boolean
}
