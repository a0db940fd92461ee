// Stand-in for cn.gavinliu.android.lib.shapedimageview.ShapedImageView (ShapedImageView is not served
// by the registry): an ImageView drawn inside a round-rect or circle shape, with an optional stroke.
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import info.cd120.two.R;

public class ShapedImageView extends AppCompatImageView {
    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int shapeMode = SHAPE_MODE_ROUND_RECT;
    private float radius;
    private int strokeColor;
    private float strokeWidth;
    private final Path path = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            shapeMode = a.getInt(R.styleable.ShapedImageView_shape_mode, SHAPE_MODE_ROUND_RECT);
            radius = a.getDimension(R.styleable.ShapedImageView_round_radius, 0f);
            strokeColor = a.getColor(R.styleable.ShapedImageView_stroke_color, 0);
            strokeWidth = a.getDimension(R.styleable.ShapedImageView_stroke_width, 0f);
            a.recycle();
        }
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setShape(int shapeMode, float radius) {
        this.shapeMode = shapeMode;
        this.radius = radius;
        invalidate();
    }

    public void setShapeMode(int shapeMode) {
        setShape(shapeMode, radius);
    }

    public void setShapeRadius(float radius) {
        setShape(shapeMode, radius);
    }

    public void setStroke(int strokeColor, float strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        if (shapeMode == SHAPE_MODE_CIRCLE) {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }
}
