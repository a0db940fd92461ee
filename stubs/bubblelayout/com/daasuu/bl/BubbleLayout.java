// Stand-in for com.daasuu.bl.BubbleLayout (daasuu BubbleLayout is not served by the registry): a
// FrameLayout drawn as a speech bubble (rounded body, an arrow on the side ArrowDirection names,
// optional stroke), with its children inside the body.
package com.daasuu.bl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import info.cd120.two.R;

public class BubbleLayout extends FrameLayout {
    private float mArrowWidth;
    private float mArrowHeight;
    private float mArrowPosition;
    private float mCornersRadius;
    private float mStrokeWidth;
    private int mBubbleColor = Color.WHITE;
    private int mStrokeColor = Color.GRAY;
    private ArrowDirection mArrowDirection = ArrowDirection.LEFT;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mArrowWidth = 8 * density;
        mArrowHeight = 8 * density;
        mArrowPosition = 12 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
            mArrowWidth = a.getDimension(R.styleable.BubbleLayout_bl_arrowWidth, mArrowWidth);
            mArrowHeight = a.getDimension(R.styleable.BubbleLayout_bl_arrowHeight, mArrowHeight);
            mArrowPosition = a.getDimension(R.styleable.BubbleLayout_bl_arrowPosition, mArrowPosition);
            mCornersRadius = a.getDimension(R.styleable.BubbleLayout_bl_cornersRadius, 0);
            mBubbleColor = a.getColor(R.styleable.BubbleLayout_bl_bubbleColor, mBubbleColor);
            mStrokeWidth = a.getDimension(R.styleable.BubbleLayout_bl_strokeWidth, 0);
            mStrokeColor = a.getColor(R.styleable.BubbleLayout_bl_strokeColor, mStrokeColor);
            mArrowDirection = ArrowDirection.fromInt(a.getInt(R.styleable.BubbleLayout_bl_arrowDirection, 0));
            a.recycle();
        }
        setWillNotDraw(false);
        applyPadding();
    }

    public BubbleLayout setArrowDirection(ArrowDirection arrowDirection) {
        mArrowDirection = arrowDirection;
        applyPadding();
        return this;
    }

    public BubbleLayout setBubbleColor(int bubbleColor) {
        mBubbleColor = bubbleColor;
        invalidate();
        return this;
    }

    public BubbleLayout setArrowWidth(float arrowWidth) {
        mArrowWidth = arrowWidth;
        applyPadding();
        return this;
    }

    public BubbleLayout setArrowHeight(float arrowHeight) {
        mArrowHeight = arrowHeight;
        applyPadding();
        return this;
    }

    public BubbleLayout setArrowPosition(float arrowPosition) {
        mArrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public BubbleLayout setCornersRadius(float cornersRadius) {
        mCornersRadius = cornersRadius;
        invalidate();
        return this;
    }

    public BubbleLayout setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        applyPadding();
        return this;
    }

    public BubbleLayout setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
        return this;
    }

    private void applyPadding() {
        int s = (int) mStrokeWidth;
        int h = (int) mArrowHeight;
        // The arrow sits beside the body on the sides (its height is the horizontal extent there).
        setPadding(s + (mArrowDirection.isLeft() ? (int) mArrowWidth : 0), s + (mArrowDirection.isTop() ? h : 0),
                s + (mArrowDirection.isRight() ? (int) mArrowWidth : 0), s + (mArrowDirection.isBottom() ? h : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float s = mStrokeWidth / 2f;
        RectF body = new RectF(s + (mArrowDirection.isLeft() ? mArrowWidth : 0), s + (mArrowDirection.isTop() ? mArrowHeight : 0),
                w - s - (mArrowDirection.isRight() ? mArrowWidth : 0), h - s - (mArrowDirection.isBottom() ? mArrowHeight : 0));
        path.reset();
        path.addRoundRect(body, mCornersRadius, mCornersRadius, Path.Direction.CW);
        Path arrow = new Path();
        switch (mArrowDirection) {
            case LEFT:
            case LEFT_CENTER: {
                float y = mArrowDirection == ArrowDirection.LEFT_CENTER ? body.centerY() : body.top + mArrowPosition + mArrowHeight / 2f;
                arrow.moveTo(body.left, y - mArrowHeight / 2f);
                arrow.lineTo(body.left - mArrowWidth, y);
                arrow.lineTo(body.left, y + mArrowHeight / 2f);
                break;
            }
            case RIGHT:
            case RIGHT_CENTER: {
                float y = mArrowDirection == ArrowDirection.RIGHT_CENTER ? body.centerY() : body.top + mArrowPosition + mArrowHeight / 2f;
                arrow.moveTo(body.right, y - mArrowHeight / 2f);
                arrow.lineTo(body.right + mArrowWidth, y);
                arrow.lineTo(body.right, y + mArrowHeight / 2f);
                break;
            }
            case TOP:
            case TOP_CENTER:
            case TOP_RIGHT: {
                float x = mArrowDirection == ArrowDirection.TOP_CENTER ? body.centerX()
                        : mArrowDirection == ArrowDirection.TOP_RIGHT ? body.right - mArrowPosition - mArrowWidth / 2f
                        : body.left + mArrowPosition + mArrowWidth / 2f;
                arrow.moveTo(x - mArrowWidth / 2f, body.top);
                arrow.lineTo(x, body.top - mArrowHeight);
                arrow.lineTo(x + mArrowWidth / 2f, body.top);
                break;
            }
            default: {
                float x = mArrowDirection == ArrowDirection.BOTTOM_CENTER ? body.centerX()
                        : mArrowDirection == ArrowDirection.BOTTOM_RIGHT ? body.right - mArrowPosition - mArrowWidth / 2f
                        : body.left + mArrowPosition + mArrowWidth / 2f;
                arrow.moveTo(x - mArrowWidth / 2f, body.bottom);
                arrow.lineTo(x, body.bottom + mArrowHeight);
                arrow.lineTo(x + mArrowWidth / 2f, body.bottom);
                break;
            }
        }
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBubbleColor);
        canvas.drawPath(path, paint);
        if (mStrokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(mStrokeColor);
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
