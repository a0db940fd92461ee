/*
 * Integer range built on IntProgression that reports first and last as its bounds and counts as
 * empty when first exceeds last.
 */
package app.range

class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun isEmpty(): Boolean = first > last

    /**
     * Every empty range equals every other, so 5..2 equals 1..0.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1
        else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * 1..0 is empty, so it is equal to every other empty range.
         */
        val EMPTY: IntRange = IntRange(1, 0, 1)
    }
}
