/*
 * Fades out the footer of the doctor list's filter panel while an animator runs, scaling the
 * starting alpha given at construction by the fraction that remains.
 */
package app.registration.ui;

import android.animation.ValueAnimator;
import android.view.View;

import info.cd120.two.registration.DoctorListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 医生列表页底部从给定透明度渐隐到 0。
 */
public final class DoctorListFadeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DoctorListActivity activity;
    public final float alpha;

    public DoctorListFadeAnimationListener(DoctorListActivity activity, float alpha) {
        this.activity = activity;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = DoctorListActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        float animatedFraction = valueAnimator.getAnimatedFraction();
        View footer = activity.getBinding2().filterPopBinding.footer;
        // Alpha is (1 − fraction) × alpha: with alpha 0.8 and fraction 0.25 the footer gets 0.6,
        // and at fraction 1 it reaches 0.
        footer.setAlpha((1.0f - animatedFraction) * alpha);
    }
}
