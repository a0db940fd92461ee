/*
 * Draws the stars as closed ten-point paths. The first `selection` stars are painted in the amber
 * colour and the rest in grey. Touches turn the finger's x position into a star number and pass it
 * to setSelection. setSelection clamps the number, redraws, and calls the listener only when the
 * value really changes. onMeasure asks for 20dp per star plus padding, and onDraw fits the stars
 * into whatever size the view is given.
 */
package info.cd120.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score from 0 to 5. When the view is enabled and clickable, a tap
 * on a star sets the score to that star.
 */
public class StarView extends View {
    public static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Starts at 0, so every star is grey until a score is set.
     */
    private int selection;
    private OnSelectionChangeListener listener;

    public interface OnSelectionChangeListener {
        void onSelectionChange(int selection);
    }

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.parseColor("#FFB400"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /** Sets the score; values are clamped to 0..5. */
    public void setSelection(int selection) {
        int s = Math.max(0, Math.min(STAR_COUNT, selection));
        // An equal value returns early, so dragging within one star does not call the listener
        // over and over.
        if (s != this.selection) {
            this.selection = s;
            invalidate();
            if (listener != null) {
                listener.onSelectionChange(s);
            }
        }
    }

    public int getSelection() {
        return selection;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20dp per star: at density 2 that is 40px, so the view wants 200px of width plus
        // horizontal padding. resolveSize lets an exact or smaller limit from the parent win.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets an equal slice of the padded width.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        // The smaller of the slice and the padded height is used, so the stars keep their shape in
        // views that are too wide or too tall.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        // A radius of 0.45 of the size leaves a thin margin between neighbouring stars.
        float r = size * 0.45f;
        // The stars sit in a size-tall band at the top of the content area, not in the vertical
        // centre of a taller view.
        float cy = getPaddingTop() + size / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // The first vertex is at 90 degrees (the top point), and each of the ten vertices
                // steps 36 degrees further. Even vertices lie on the outer radius and odd ones on
                // an inner radius of 0.45 r, which makes the notches.
                double a = Math.PI / 2 + p * Math.PI / 5;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a));
                // y is subtracted because canvas y grows downward, so angle 90 degrees lands above
                // the centre.
                float y = cy - (float) (rr * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // A star whose index is below selection is filled: selection 3 fills indices 0, 1 and
            // 2.
            canvas.drawPath(star, i < selection ? onPaint : offPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or non-clickable view falls back to View's normal handling, so a display-only
        // rating ignores taps.
        if (!isEnabled() || !isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // Before layout the width is 0, so no selection is taken from the touch.
            if (cell > 0) {
                // Example: width 200 with no padding gives cell 40. A touch at x=95 gives 2.37,
                // truncated to 2, plus 1, which is 3 stars. A drag past the right edge gives more
                // than 5, and setSelection clamps it to 5.
                setSelection((int) ((event.getX() - getPaddingLeft()) / cell) + 1);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Calling performClick on release lets click listeners and accessibility see the
                // tap. Returning true keeps the later events of the gesture coming to this view.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
