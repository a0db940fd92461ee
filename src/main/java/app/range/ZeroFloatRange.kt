/*
 * Float range with both bounds at zero; it is never empty and all instances are equal.
 */
package app.range

// A closed float range fixed at 0.0..0.0.
class ZeroFloatRange() : ComparableClosedRange<Float> {
    /**
     * The result depends only on a and b, not on the range's bounds.
     */
    override fun lessThanOrEqual(a: Float, b: Float): Boolean = a <= b

    override val start: Float
        get() = 0.0f

    override val endInclusive: Float
        get() = 0.0f

    override fun equals(other: Any?): Boolean {
        return other is ZeroFloatRange
    }

    override fun hashCode(): Int {
        return (31 * start.hashCode()) + endInclusive.hashCode()
    }

    override fun isEmpty(): Boolean = false

    override fun toString(): String = "$start..$endInclusive"

    /**
     * The Int argument is ignored; this simply delegates to the no-argument constructor.
     */
    constructor(i: Int) : this()
}
