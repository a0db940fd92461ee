/*
 * Drives alpha animations from ValueAnimator frames: the integer kind, fixed at construction,
 * picks one of three setters and the target object is cast to the type that setter needs. Kind 0
 * fades in a notice view on the appointment order screen and kind 1 fades in a title bar on the
 * queue query screen. Any other kind copies the animated value onto up to three views held by an
 * AlphaViews.
 */
package app.registration.ui;

import android.animation.ValueAnimator;
import android.view.View;

import anim.AlphaViews;
import info.cd120.two.databinding.ActivityQueueQueryBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding;
import info.cd120.two.ui.queue.QueueQueryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the branch in onAnimationUpdate; if target's type does not match the kind, the cast
     * throws ClassCastException on the first frame.
     */
    public final int kind;
    public final Object target;

    public AlphaAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: fadeInDivider((AppointOrderActivity) target, valueAnimator);
                return;
            case 1: fadeInTitleBar((QueueQueryActivity) target, valueAnimator);
                return;
            default: fadeViews((AlphaViews) target, valueAnimator);
                return;
        }
    }

    /**
     * Alpha follows the interpolated fraction rather than the animator's values, so a linear
     * animator gives 0.5 halfway whatever range it was built with.
     */
    private static void fadeInDivider(AppointOrderActivity activity, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        ((RegLibActivityAppointOrderBinding) activity.getBinding2()).noticeView.setAlpha(valueAnimator.getAnimatedFraction());
    }

    private static void fadeInTitleBar(QueueQueryActivity activity, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        ((ActivityQueueQueryBinding) activity.getBinding2()).titleBar.setAlpha(valueAnimator.getAnimatedFraction());
    }

    private static void fadeViews(AlphaViews alphaViews, ValueAnimator valueAnimator) {
        // The animated value must be a Float, so the animator has to be built from float values;
        // here the animator's start and end values set the alpha range, and null views are
        // skipped.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        View primary = alphaViews.primaryView;
        if (primary != null) {
            primary.setAlpha(floatValue);
        }
        View secondary = alphaViews.secondaryView;
        if (secondary != null) {
            secondary.setAlpha(floatValue);
        }
        View tertiary = alphaViews.tertiaryView;
        if (tertiary != null) {
            tertiary.setAlpha(floatValue);
        }
    }
}
