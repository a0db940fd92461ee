/*
 * A FrameLayout that draws its own rounded, shadowed background. It reads the corner radius,
 * shadow radius, x and y offsets and two colours from styled attributes. It then pads itself by
 * the shadow radius plus the offset on each side. On every usable size change it paints a bitmap:
 * a rounded rectangle inset by those amounts, drawn once with a shadow layer and once in the fill
 * colour. It also shrinks incoming margins by the shadow radius.
 */
package info.cd120.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import info.cd120.two.R;

public class ShadowLayout extends FrameLayout {

    public float cornerRadius;
    public float dx;
    public float dy;
    public float shadowRadius;
    public int shadowColor;
    public int fillColor;
    /**
     * When false and a background already exists, onSizeChanged keeps the old background instead
     * of repainting it.
     */
    public boolean invalidateShadow = true;
    public final void initAttributes(Context context, AttributeSet attrs) {

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.styleableGroupLarge, 0, 0);

        if (attr != null) {
            try {
                // Attribute indices into styleableGroupLarge; defaults come from dimen and color resources
                cornerRadius = attr.getDimension(4,
                        getResources().getDimension(2131165895));
                shadowRadius = attr.getDimension(9, getResources().getDimension(2131165896));
                dx = attr.getDimension(5, 0);
                dy = attr.getDimension(6, 0);
                shadowColor = attr.getColor(8,
                        getResources().getColor(2131100370));
                fillColor = attr.getColor(0,
                        getResources().getColor(2131100369));

            } finally {
                attr.recycle();
            }
        }

        // For example, a shadowRadius of 8, dx 0 and dy 4 give 8 px of padding left and right and
        // 12 px top and bottom; the int casts drop fractions.
        int xPadding = (int) (shadowRadius + Math.abs(dx));
        int yPadding = (int) (shadowRadius + Math.abs(dy));

        // The amounts are added to the existing padding, so each extra call to this public method
        // adds them again.
        setPadding(getPaddingLeft() + xPadding, getPaddingTop() + yPadding,
                getPaddingRight() + xPadding, getPaddingBottom() + yPadding);
    }

    public ShadowLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skipped because Bitmap.createBitmap throws for a zero width or height.
        if(w <= 0 || h <= 0) return;
        if(getBackground() != null && !invalidateShadow) return;

        float cRadius = this.cornerRadius;
        float sRadius = this.shadowRadius;

        float dX = this.dx;
        float dY = this.dy;
        int sColor = this.shadowColor;

        Bitmap output = Bitmap.createBitmap(w,
                h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        RectF shadowRect = new RectF(
                sRadius,
                sRadius,
                w - sRadius,
                h - sRadius);

        // Both edges move inward by |dY| whatever its sign, matching the padding; for example,
        // with w 200, h 100, sRadius 8 and dY 4, the rect is (8, 12, 192, 88).
        if (dY > 0) {
            shadowRect.top += dY;
            shadowRect.bottom -= dY;
        }else if (dY < 0) {
            shadowRect.top += Math.abs(dY);
            shadowRect.bottom -= Math.abs(dY);
        }
        if (dX > 0) {
            shadowRect.left += dX;
            shadowRect.right -= dX;
        }else if (dX < 0) {
            shadowRect.left += Math.abs(dX);
            shadowRect.right -= Math.abs(dX);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // Colour 0 adds no colour of its own, so this pass contributes only the shadow layer.
        shadowPaint.setColor(0);
        shadowPaint.setStyle(Paint.Style.FILL);

        // Skipped in the layout editor preview, where only the plain fill is drawn.
        if (!isInEditMode())
            shadowPaint.setShadowLayer(sRadius, dX, dY, sColor);

        canvas.drawRoundRect(shadowRect, cRadius, cRadius, shadowPaint);

        Paint contentPaint = new Paint();
        contentPaint.setAntiAlias(true);
        contentPaint.setColor(fillColor);
        contentPaint.setStyle(Paint.Style.FILL);

        // The same rectangle is filled again so the fill colour covers the shadow's inner part.
        canvas.drawRoundRect(shadowRect, cRadius, cRadius, contentPaint);

        // A new bitmap replaces the background on each size change that gets past the early
        // returns.
        setBackground(new BitmapDrawable(getResources(), output));
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadow) {
        this.invalidateShadow = invalidateShadow;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) params;
            // Each margin larger than shadowRadius shrinks by it, for example a topMargin of 20
            // with radius 8 becomes 12. Smaller margins stay unchanged, and the passed object
            // itself is modified.
            if (marginLayoutParams.topMargin > shadowRadius)
                marginLayoutParams.topMargin = (int) (marginLayoutParams.topMargin - shadowRadius);
            if (marginLayoutParams.bottomMargin > shadowRadius)
                marginLayoutParams.bottomMargin = (int) (marginLayoutParams.bottomMargin - shadowRadius);
            if (marginLayoutParams.leftMargin > shadowRadius)
                marginLayoutParams.leftMargin = (int) (marginLayoutParams.leftMargin - shadowRadius);
            if (marginLayoutParams.rightMargin > shadowRadius)
                marginLayoutParams.rightMargin = (int) (marginLayoutParams.rightMargin - shadowRadius);
        }
        super.setLayoutParams(params);
    }

    @Override
    public int getSuggestedMinimumWidth() {
        // Returning 0 keeps the bitmap background's own size from imposing a minimum width or
        // height.
        return 0;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }
}
