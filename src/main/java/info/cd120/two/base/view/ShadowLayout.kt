/*
 * Draws a filled background shape under its children: a circle, a rectangle with separate corner
 * radii, or one with a single radius, in a paint colour with an optional shadow layer. Every
 * setting is read once from XML attributes at construction, and onDraw fills the full measured box
 * with the chosen shape.
 */
package info.cd120.two.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import info.cd120.two.base.R
import kotlin.math.min

open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val paint by lazy { Paint() }
    private val path = Path()
    private val rect = RectF()

    private var circle: Boolean
    private var cornerRadius: Float
    private var topLeftRadius: Float
    private var topRightRadius: Float
    private var bottomRightRadius: Float
    private var bottomLeftRadius: Float

    init {
        // ViewGroups skip onDraw by default; without this line no shape is drawn.
        setWillNotDraw(false)
        var shadowRadius = 0f
        var shadowOffsetX = 0f
        var shadowOffsetY = 0f
        var shadowColor = DEFAULT_SHADOW_COLOR
        var paintColor = Color.WHITE
        // attrs must be non-null; the !! throws NullPointerException for a view built in code with
        // null attributes.
        val array = context.obtainStyledAttributes(attrs!!, R.styleable.attributeIds)
        try {
            shadowRadius = array.getDimension(R.styleable.attributeIds_shadow_radius, 0f)
            shadowOffsetX = array.getDimension(R.styleable.attributeIds_shadow_offset_x, 0f)
            shadowOffsetY = array.getDimension(R.styleable.attributeIds_shadow_offset_y, 0f)
            shadowColor = array.getColor(R.styleable.attributeIds_shadow_color, DEFAULT_SHADOW_COLOR)
            paintColor = array.getColor(R.styleable.attributeIds_paint_color, Color.WHITE)
            circle = array.getBoolean(R.styleable.attributeIds_circle, false)
            cornerRadius = array.getDimension(R.styleable.attributeIds_corner_radius, 0f)
            topLeftRadius = array.getDimension(R.styleable.attributeIds_top_left_radius, 0f)
            topRightRadius = array.getDimension(R.styleable.attributeIds_top_right_radius, 0f)
            bottomRightRadius = array.getDimension(R.styleable.attributeIds_bottom_right_radius, 0f)
            bottomLeftRadius = array.getDimension(R.styleable.attributeIds_bottom_left_radius, 0f)
        } finally {
            // Recycled even if a read throws.
            array.recycle()
        }
        paint.setColor(paintColor)
        // A zero radius means no shadow layer, so the offsets and shadow colour then have no
        // effect.
        if (shadowRadius != 0f) {
            paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        // Circle takes precedence over all radii; e.g. a 100x60 view gets a circle at (50, 30)
        // with radius 30.
        if (circle) {
            canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, paint)
            return
        }
        // Any non-zero corner radius selects the per-corner path, and cornerRadius is then
        // ignored; e.g. topLeftRadius 8 with the others at 0 rounds only that corner.
        if (topLeftRadius != 0f || topRightRadius != 0f || bottomRightRadius != 0f || bottomLeftRadius != 0f) {
            // Path and rect are reused between frames, so the path must be cleared before the new
            // shape is added.
            path.reset()
            rect.set(0f, 0f, width, height)
            // Each corner's radius is given twice, as its x and y radius, in top-left, top-right,
            // bottom-right, bottom-left order.
            path.addRoundRect(
                rect,
                floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
                ),
                Path.Direction.CCW
            )
            canvas.drawPath(path, paint)
        } else {
            // A cornerRadius of 0 draws a plain rectangle.
            canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, paint)
        }
    }

    companion object {

        @JvmField
        val DEFAULT_SHADOW_COLOR = Color.parseColor("#1a000000")
    }
}
