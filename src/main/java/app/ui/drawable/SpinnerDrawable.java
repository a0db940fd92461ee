/*
 * Draws a loading spinner of twelve rounded bars around the centre, each one more opaque than the
 * last, and turns it in 30-degree jumps. The animator calls onAnimationUpdate, which snaps its
 * value to a multiple of 30 and invalidates the drawable; draw then rotates the cached bar path
 * twelve times. start attaches this object as the update listener and stop detaches it.
 */
package app.ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int angle = 0;
    public int cachedWidth = 0, cachedHeight = 0;

    public final Path path = new Path();
    /**
     * Going from 30 to 3600 over 10 seconds is close to ten full turns, roughly one turn per
     * second.
     */
    public final ValueAnimator animator = ValueAnimator.ofInt(30, 12 * 30 * 10);

    public SpinnerDrawable() {
        this.animator.setDuration(10000);
        // A null interpolator makes the animator linear, so the jumps come at an even rate.
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Integer division snaps the value: 47 / 30 = 1 gives 30 degrees, and 95 / 30 = 3 gives
        // 90.
        int value = (int) ((Integer) animator.getAnimatedValue()) / 30;
        this.angle = value * 30;
        this.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float f0 = (float) bounds.width();
        // The bar's half-thickness scales with the width, with a minimum of 1. A width of 88 gives
        // radius 4, so the bar runs from x = 64 to x = 88.
        float radius = Math.max(1.0f, f0 / 22.0f);
        Path path = this.path;
        // The path is rebuilt only when the size of the bounds changes. With 0×0 bounds it stays
        // empty, because the cache starts at zero.
        if (this.cachedWidth != width || this.cachedHeight != height) {
            path.reset();
            float cx = (float) width - radius;
            float cy = (float) height / 2.0f;
            Path.Direction dir = Path.Direction.CW;
            path.addCircle(cx, cy, radius, dir);
            path.addRect((float) width - 5.0f * radius, cy - radius, cx, cy + radius, dir);
            path.addCircle((float) width - 5.0f * radius, cy, radius, dir);
            this.cachedWidth = width;
            this.cachedHeight = height;
        }
        // save and restore keep these rotations from carrying over to later drawing on the same
        // canvas.
        canvas.save();
        canvas.rotate((float) this.angle, (float) width / 2.0f, (float) height / 2.0f);
        for (int i = 0; i < 12; i++) {
            Paint paint = this.paint;
            // Alpha starts at 85 and rises by 17 for each bar, which produces the trailing fade.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, (float) width / 2.0f, (float) height / 2.0f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }


    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void start() {
        ValueAnimator animator = this.animator;
        if (!animator.isRunning()) {
            // The listener is added only when the animator is not running, and stop removes it, so
            // repeated start calls do not register it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        ValueAnimator animator = this.animator;
        if (animator.isRunning()) {
            // Listeners are removed before cancel, so no cancel or end callbacks reach them.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
