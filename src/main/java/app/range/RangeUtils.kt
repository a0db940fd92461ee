/*
 * Extension helpers that re-step a progression, build a half-open Int range, and clamp Int,
 * Double, Float and Long values into inclusive bounds.
 */
package app.range

fun IntProgression.step(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // The sign of the existing step is kept, so applying step 2 to a descending progression gives
    // step -2.
    return IntProgression(first, last, if (this.step > 0) step else -step)
}

infix fun Int.until(to: Int): IntRange {
    // The end is to - 1, which would overflow at Int.MIN_VALUE, so that case returns EMPTY; 3
    // until 6 gives 3..5.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1, 1)
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // Bad bounds throw before any comparison; 12.coerceIn(0, 10) returns 10 and -3 returns 0.
    return if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    else if (this < minimumValue) minimumValue
    else if (this > maximumValue) maximumValue
    else this
}

public fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    // NaN fails both comparisons, so a NaN receiver is returned unchanged.
    return if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    else if (this < minimumValue) minimumValue
    else if (this > maximumValue) maximumValue
    else this
}

public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    return if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    else if (this < minimumValue) minimumValue
    else if (this > maximumValue) maximumValue
    else this
}

public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    return if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    else if (this < minimumValue) minimumValue
    else if (this > maximumValue) maximumValue
    else this
}
