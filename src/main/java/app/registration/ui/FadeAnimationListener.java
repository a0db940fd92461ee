/*
 * Sets view alpha from a running ValueAnimator in one of two ways, chosen by kind. Kind 0 fades in
 * the doctor list's filter footer using the animated fraction, the reverse of
 * DoctorListFadeAnimationListener. Any other kind reads the animator's current value and applies
 * it to up to three views held by an AlphaViews.
 */
package app.registration.ui;

import android.animation.ValueAnimator;
import android.view.View;

import info.cd120.two.registration.DoctorListActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.AlphaViews;

/**
 * 透明度动画更新：kind=0 让医生列表页底部渐显，其余把动画值设为一组视图的透明度。
 */
public final class FadeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public FadeAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                DoctorListActivity activity = (DoctorListActivity) target;
                int i = DoctorListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                float animatedFraction = valueAnimator.getAnimatedFraction();
                View footer = activity.getBinding2().filterPopBinding.footer;
                // Alpha equals the fraction, so the footer goes from 0 at the start to fully
                // opaque at the end, whatever range the animator's values cover.
                footer.setAlpha(animatedFraction);
                return;
            }
            default: {
                AlphaViews alphaViews = (AlphaViews) target;
                // getClass() here throws NullPointerException when target is null, before the
                // animator is read.
                alphaViews.getClass();
                // The animated value must be a Float, as from ValueAnimator.ofFloat; any other
                // type throws ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                View view = alphaViews.firstView;
                // Views left null are skipped, so an AlphaViews may hold fewer than three.
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                View view2 = alphaViews.secondView;
                if (view2 != null) {
                    view2.setAlpha(floatValue);
                }
                View view3 = alphaViews.thirdView;
                if (view3 != null) {
                    view3.setAlpha(floatValue);
                    return;
                }
                return;
            }
        }
    }
}
