/*
 * Toggle button drawn as a rounded track with a white round thumb. onMeasure derives the radius,
 * the thumb's end positions and the track from the given size. Each change of checked state calls
 * the external listener, then runs a 200ms ObjectAnimator on animationProgress. Its setter moves
 * the thumb and redraws, while onDraw blends the track colour from the old state to the new one.
 */
package info.cd120.two.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import info.cd120.two.base.R;

/**
 *  仿iOS开关控件
 */
public class SwitchButton extends ToggleButton implements CompoundButton.OnCheckedChangeListener {

    public SwitchButton(Context context) {
        super(context);
        initView();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final RectF trackRect = new RectF(0, 0, 0, 0);
    public final Point thumbPosition = new Point(0, 0);
    public final Point offPosition = new Point(0, 0);
    public final Point onPosition = new Point(0, 0);
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator(1);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The caller's listener; the override of setOnCheckedChangeListener stores it here so that the
     * platform slot keeps pointing at this view.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;
    public boolean initialized;
    public int checkedColor;
    public int uncheckedColor;

    public ObjectAnimator animator;
    public int radius;
    public float animationProgress;

    public void initView() {
        if (initialized) {
            return;
        }
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Calling this class's override instead would leave the platform slot empty and put this
        // view in checkedListener, where onCheckedChanged would call itself.
        super.setOnCheckedChangeListener(this);
        uncheckedColor = 0xFFECF0F1;
        checkedColor = getResources().getColor(R.color.backgroundPrimary);
        initialized = true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(buttonView, isChecked);
        }

        // Cancelling the running animator keeps a fast second toggle from running two animations
        // on one property.
        if (animator != null) {
            animator.cancel();
        }
        // ObjectAnimator finds setAnimationProgress from the property name, so renaming either one
        // stops the animation.
        animator = ObjectAnimator.ofFloat(this, "animationProgress", 0, 1);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Paint.Style style = Paint.Style.FILL;
        final Paint paint = this.paint;
        paint.setStyle(style);

        if (isEnabled()) {
            // While the animator runs, the fill goes from the previous state's colour to the new
            // one; a disabled button always shows its final colour.
            boolean animating = animator != null && animator.isRunning();
            if (isChecked()) {
                paint.setColor(animating ? blendColor(animationProgress, uncheckedColor, checkedColor) : checkedColor);
            } else {
                paint.setColor(animating ? blendColor(animationProgress, checkedColor, uncheckedColor) : uncheckedColor);
            }
        } else {
            paint.setColor(isChecked() ? checkedColor : uncheckedColor);
        }

        final float radiusFloat = radius;
        canvas.drawRoundRect(trackRect, radiusFloat, radiusFloat, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        // The thumb radius is 85% of the track radius, truncated: height 60 gives radius 30 and a
        // thumb radius of 25.
        canvas.drawCircle(thumbPosition.x, thumbPosition.y, (int) (radius * 0.85f), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the spec sizes as they are; width 100 and height 60 give radius 30, on at (70, 30)
        // and off at (30, 30).
        radius = height / 2;

        onPosition.set(width - radius, radius);
        offPosition.set(radius, radius);
        if (isChecked()) {
            thumbPosition.set(onPosition.x, onPosition.y);
        } else {
            thumbPosition.set(offPosition.x, offPosition.y);
        }

        trackRect.set(0f, 0f, width, height);
        setMeasuredDimension(width, height);
    }

    public void setAnimationProgress(float animationProgress) {
        int startX = offPosition.x;
        int endX = onPosition.x;
        this.animationProgress = animationProgress;

        // x always runs from off to on. For an unchecked button it is mirrored as getWidth() - x,
        // which swaps the ends because off.x = radius and on.x = width - radius; at width 100,
        // progress 0 puts the thumb at 70 and progress 1 at 30.
        int x = (int) (startX + (endX - startX) * interpolator.getInterpolation(animationProgress));
        thumbPosition.x = x;

        if (!isChecked()) {
            thumbPosition.x = getWidth() - thumbPosition.x;
        }

        postInvalidate();
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    /**
     * Interpolates each ARGB channel linearly and truncates toward zero: a channel going from 0 to
     * 255 at fraction 0.5 gives 127. For fractions from 0 to 1 each channel stays within 0..255,
     * so the shifted values do not overlap; a null start fails when unboxed.
     */
    public static int blendColor(final float fraction, final Integer start,
                                  final int end) {
        final int startColor = start;
        final int a = (startColor >> 24) & 0xff;
        final int r = (startColor >> 16) & 0xff;
        final int g = (startColor >> 8) & 0xff;
        final int b = startColor & 0xff;
        return (a + (int) ((((end >> 24) & 0xff) - a) * fraction)) << 24
                | (r + (int) ((((end >> 16) & 0xff) - r) * fraction)) << 16
                | (g + (int) ((((end >> 8) & 0xff) - g) * fraction)) << 8
                | (b + (int) (fraction * ((end & 0xff) - b)));
    }
}
