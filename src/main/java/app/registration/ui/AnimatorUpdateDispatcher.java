/*
 * Drives a view of the target activity from each frame of a ValueAnimator, with type choosing
 * which one. Only type 0 has a case, so any other type leaves every frame without effect.
 */
package app.registration.ui;

import android.animation.ValueAnimator;

import info.cd120.two.registration.GetNumberActivity;

/**
 * type 0 fades the divider in with the animated fraction, from 0 to 1.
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
                // For type 0 the target must be a GetNumberActivity, or the cast throws
                // ClassCastException on the first frame.
                GetNumberActivity activity = (GetNumberActivity) target;
                int defaultValue = GetNumberActivity.DEFAULT_VALUE;
                activity.getBinding().divider.setAlpha(animator.getAnimatedFraction());
                break;
            }
        }
    }
}
