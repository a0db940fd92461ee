/*
 * Declares path-building commands for implementations to provide: move, line, cubic and quadratic
 * segments, with r-prefixed variants taking dx and dy offsets. It also declares appending a
 * PathData, closing, resetting and an emptiness check.
 */
package graphics.path

import graphics.color.PathData

interface PathBuilder {
    fun moveTo(x: Float, y: Float)
    fun rMoveTo(dx: Float, dy: Float)
    fun lineTo(x: Float, y: Float)
    fun rLineTo(dx: Float, dy: Float)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun rCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun rQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float)
    fun isEmpty(): Boolean
    fun addSegment(segment: PathData)
    fun close()
    fun reset()
}
