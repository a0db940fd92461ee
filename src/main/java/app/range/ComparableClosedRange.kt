/*
 * Extends ClosedRange with a comparison method that implementations define for their own element
 * type.
 */
package app.range

interface ComparableClosedRange<T : Comparable<T>> : ClosedRange<T> {
    fun lessThanOrEqual(a: T, b: T): Boolean
}
