/*
 * Wraps an integer fill rule, equal by value. 0 prints NonZero, 1 prints EvenOdd, and anything
 * else prints Unknown.
 */
package graphics.path

class FillRule(val rule: Int) {
    override fun equals(other: Any?) = other is FillRule && rule == other.rule

    override fun hashCode(): Int = rule

    override fun toString(): String = when (rule) {
        0 -> "NonZero"
        1 -> "EvenOdd"
        else -> "Unknown"
    }
}
