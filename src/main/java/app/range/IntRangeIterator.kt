package app.range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntRangeIterator(start: Int, end: Int, private val step: Int) : IntIterator() {
    private val finalElement = end
    /**
     * Starts out empty when start is already past end in the step's direction, e.g. start 5, end
     * 1, step 1.
     */
    private var hasNext = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Iteration stops only when the value equals end exactly. For example, start 0, end 6,
        // step 2 yields 0, 2, 4, 6.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
