package app.registration.ui;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

import app.widget.AlphaViews;
import info.cd120.two.registration.GetNumberActivity;

/**
 * type 0 fades the divider in with the animated fraction, from 0 to 1. Type 1 and the default read
 * the animated value as Float, so their animator must produce floats or the cast throws.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object target = this.target;
        switch (type) {
            case 0: {
                GetNumberActivity activity = (GetNumberActivity) target;
                int defaultValue = GetNumberActivity.DEFAULT_VALUE;
                activity.getBinding().divider.setAlpha(animator.getAnimatedFraction());
                break;
            }
            case 1: {
                DefaultTimeBar bar = (DefaultTimeBar) target;
                int timeBarP = DefaultTimeBar.P;
                // Throws NullPointerException on a null target before any field is written.
                bar.getClass();
                bar.F = (Float) animator.getAnimatedValue();
                bar.invalidate(bar.a);
                break;
            }
            default: {
                AlphaViews alphaViews = (AlphaViews) target;
                alphaViews.getClass();
                alphaViews.setAlphaValue((Float) animator.getAnimatedValue());
            }
        }
    }
}
