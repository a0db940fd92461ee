/*
 * Draws a circular indicator made of a thick 270-degree gradient arc on outerRect and four short
 * arcs on innerRect. Both constructors call initPaints to set up the three paints. setTheme
 * installs a sweep gradient on the thick arc's paint, and onDraw reads startAngle, so changing it
 * and redrawing turns the outer arc. outerRect and innerRect must be assigned before drawing, and
 * centerX and centerY before setTheme, because those methods read them directly.
 */
package info.cd120.recognition.huawei.view;

import theme.Theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {

    public Paint strokePaint;
    public Paint progressPaint;
    public Paint highlightPaint;

    public RectF outerRect;
    public RectF innerRect;

    public SweepGradient sweepGradient;
    /**
     * Read only when setTheme builds the gradient, so later changes need another setTheme call.
     */
    public int centerX;
    public int centerY;
    public Matrix matrix;

    /**
     * Start of the outer arc in degrees, measured clockwise from the 3 o'clock direction as
     * Canvas.drawArc does.
     */
    public int startAngle;
    public ValueAnimator animator;

    public ProgressView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(20);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(5);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // This colour literal has no alpha byte, so it is fully transparent until setAlpha(255)
        // makes it opaque; the highlight colour below works the same way.
        progressPaint.setColor(0x35D6FF);
        progressPaint.setAlpha(255);

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(3);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);

        highlightPaint.setColor(0x86E7FF);
        highlightPaint.setAlpha(255);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops any running animation when the view leaves the window, so it does not keep
        // updating a detached view.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(outerRect, startAngle, 270, false, strokePaint);

        // Four 80-degree arcs at 5, 95, 185 and 275 degrees leave a 10-degree gap in each quarter,
        // alternating the 5-pixel progress stroke with the 3-pixel highlight stroke.
        canvas.drawArc(innerRect, 5, 80, false, progressPaint);
        canvas.drawArc(innerRect, 95, 80, false, highlightPaint);
        canvas.drawArc(innerRect, 185, 80, false, progressPaint);
        canvas.drawArc(innerRect, 275, 80, false, highlightPaint);
    }

    public void setTheme(Theme theme) {
        if (theme == Theme.THEME_LIGHT) {
            // Light theme runs from white (-1 is 0xFFFFFFFF) to light blue, with null positions so
            // the two colours spread evenly; the dark theme places four stops at 0, 0.3, 0.8 and 1
            // of the sweep.
            sweepGradient = new SweepGradient(centerX, centerY, new int[]{-1, Color.parseColor("#73D8FF")}, null);
        } else {
            sweepGradient = new SweepGradient(centerX, centerY, new int[]{Color.parseColor("#2E3846"), Color.parseColor("#4F63C0"), Color.parseColor("#E4EAFF"), Color.parseColor("#CAD6FF")}, new float[]{0, 0.3f, 0.8f, 1});
        }
        // The new shader shows only on the next draw, since nothing here calls invalidate.
        strokePaint.setShader(sweepGradient);
    }
}
