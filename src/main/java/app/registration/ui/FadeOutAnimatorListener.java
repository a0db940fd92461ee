/*
 * Fades the notice view on the appointment order screen out from a starting alpha given at
 * construction down to zero, once per animation frame.
 */
package app.registration.ui;

import android.animation.ValueAnimator;

import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FadeOutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppointOrderActivity activity;
    public final float alpha;

    public FadeOutAnimatorListener(AppointOrderActivity activity, float alpha) {
        this.activity = activity;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Alpha is (1 - fraction) * alpha: starting at 0.8, a quarter through gives 0.75 * 0.8 =
        // 0.6, and the end gives 0.
        Intrinsics.checkNotNullParameter(it, "it");
        ((RegLibActivityAppointOrderBinding) activity.getBinding2()).noticeView.setAlpha((1 - it.getAnimatedFraction()) * alpha);
    }
}
