/*
 * Immutable value holding vertical and horizontal scroll amounts in pixels plus an uptime
 * timestamp; equality, hashing and text form all use those three fields.
 */
package app.lazy

import c0.a_2

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val uptimeMillis: Long
) : a_2 {

    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis

    /**
     * Folds the three field hashes with the usual 31 multiplier, in the order vertical,
     * horizontal, uptime, so events that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        return result
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=" + verticalScrollPixels +
            ",horizontalScrollPixels=" + horizontalScrollPixels +
            ",uptimeMillis=" + uptimeMillis + ")"
}
