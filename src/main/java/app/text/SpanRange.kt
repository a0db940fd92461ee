/*
 * Value holder that pairs a metric-affecting span with its start and end offsets; equality and the
 * hash both combine all three fields.
 */
package app.text

import android.text.style.MetricAffectingSpan

class SpanRange(
    val span: MetricAffectingSpan,
    val start: Int,
    val end: Int
) {
    override fun toString(): String {
        return "SpanRange(span=$span, start=$start, end=$end)"
    }

    override fun equals(other: Any?) =
        other is SpanRange &&
                span == other.span &&
                start == other.start &&
                end == other.end

    override fun hashCode() =
        ((31 * span.hashCode() + start) * 31) + end
}
