/*
 * Rotates a progress view's sweep gradient as an animator emits integer angles, skipping small
 * forward steps.
 */
package app.ui.effects;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import info.cd120.recognition.huawei.view.ProgressView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView view;

    public ProgressAnimatorListener(ProgressView progressView) {
        this.view = progressView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ProgressView progressView = this.view;
        // Ignore values within five steps ahead of the last applied one.
        if (intValue > progressView.startAngle + 5 || intValue < progressView.startAngle) {
            ProgressView progressView2 = this.view;
            progressView2.startAngle = intValue;
            Matrix matrix = progressView2.matrix;
            // The gradient is rotated 10 degrees behind the reported angle, about the view's
            // centre.
            matrix.setRotate(intValue - 10, progressView2.centerX, progressView2.centerY);
            this.view.sweepGradient.setLocalMatrix(this.view.matrix);
            // Invalidating redraws the view so the updated local matrix takes effect.
            this.view.invalidate();
        }
    }
}
