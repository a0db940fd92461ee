/*
 * Models a path piece as one of three sealed variants: a CurveSegment holding PathData, a
 * SegmentWrapper holding SegmentData, or a FallbackSegment holding a prebuilt SpecTabSelectLambda.
 * Each variant compares and hashes by its single wrapped value, so equal data gives equal segments
 * and lets them serve as map keys or be deduplicated in sets.
 */
package graphics.path

import info.cd120.utils.DensityUtils
import graphics.color.ColorUtils
import graphics.color.PathData
import graphics.color.SegmentData

sealed class PathSegment {
    /**
     * The fallback is computed once, in the initializer, and is left out of equals and hashCode,
     * which look only at path. Two segments with equal data therefore compare equal even though
     * each holds its own fallback object.
     */
    class CurveSegment(val path: PathData): PathSegment() {
        // Null when all four values agree in both components; otherwise a path built from the data
        val fallback: SpecTabSelectLambda? =
            if (ColorUtils.firstComponent(path.color0) == ColorUtils.firstComponent(path.color1) && ColorUtils.firstComponent(path.color1) == ColorUtils.firstComponent(path.color2) && ColorUtils.firstComponent(path.color2) == ColorUtils.firstComponent(path.color3) && ColorUtils.secondComponent(path.color0) == ColorUtils.secondComponent(path.color1) && ColorUtils.secondComponent(path.color1) == ColorUtils.secondComponent(path.color2) && ColorUtils.secondComponent(path.color2) == ColorUtils.secondComponent(path.color3)){
                null
            } else {
                // This runs only when the colors differ in some component. It builds a fresh path
                // from DensityUtils.createPath and adds the whole PathData to it.
                DensityUtils.createPath().apply {
                    add(path)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurveSegment) return false

            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            return path.hashCode()
        }

    }
    class SegmentWrapper(val segment: SegmentData): PathSegment() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SegmentWrapper) return false

            if (segment != other.segment) return false

            return true
        }

        override fun hashCode(): Int {
            return segment.hashCode()
        }
    }
    /**
     * Unlike CurveSegment, this variant receives its path directly rather than deriving it from
     * color data.
     */
    class FallbackSegment(val path: SpecTabSelectLambda): PathSegment() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FallbackSegment) return false

            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            return path.hashCode()
        }
    }

}
