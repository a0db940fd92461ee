// Stand-in for XPopup's com.lxj.xpopup.widget.BubbleLayout (XPopup 2.x is not served by the
// registry): a FrameLayout that draws a rounded bubble with a pointer ("look") on one side and keeps
// its children inside the bubble.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private boolean lookPositionCenter;
    private int lookWidth;
    private int lookLength;
    private int shadowRadius;
    private int bubbleRadius;
    private int bubbleColor = Color.WHITE;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lookWidth = (int) (10 * density);
        lookLength = (int) (9 * density);
        bubbleRadius = (int) (8 * density);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyPadding();
    }

    public void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    public Look getLook() {
        return look;
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setLookPositionCenter(boolean center) {
        this.lookPositionCenter = center;
        invalidate();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        applyPadding();
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        applyPadding();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    private void applyPadding() {
        int s = shadowRadius;
        setPadding(s + (look == Look.LEFT ? lookLength : 0), s + (look == Look.TOP ? lookLength : 0),
                s + (look == Look.RIGHT ? lookLength : 0), s + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float s = shadowRadius;
        RectF body = new RectF(s + (look == Look.LEFT ? lookLength : 0), s + (look == Look.TOP ? lookLength : 0),
                w - s - (look == Look.RIGHT ? lookLength : 0), h - s - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
        float span = horizontal ? body.width() : body.height();
        float start = horizontal ? body.left : body.top;
        float center = lookPositionCenter ? start + span / 2f
                : start + Math.min(Math.max(lookPosition + lookWidth / 2f, bubbleRadius + lookWidth / 2f), span - bubbleRadius - lookWidth / 2f);
        float half = lookWidth / 2f;
        Path pointer = new Path();
        switch (look) {
            case TOP:
                pointer.moveTo(center - half, body.top);
                pointer.lineTo(center, body.top - lookLength);
                pointer.lineTo(center + half, body.top);
                break;
            case BOTTOM:
                pointer.moveTo(center - half, body.bottom);
                pointer.lineTo(center, body.bottom + lookLength);
                pointer.lineTo(center + half, body.bottom);
                break;
            case LEFT:
                pointer.moveTo(body.left, center - half);
                pointer.lineTo(body.left - lookLength, center);
                pointer.lineTo(body.left, center + half);
                break;
            default:
                pointer.moveTo(body.right, center - half);
                pointer.lineTo(body.right + lookLength, center);
                pointer.lineTo(body.right, center + half);
                break;
        }
        pointer.close();
        path.addPath(pointer);
        paint.setColor(bubbleColor);
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, 0, 0, 0x33000000);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
