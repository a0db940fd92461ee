package listeners;

import android.animation.ValueAnimator;

import info.cd120.two.registration.SpecDocListActivity;

/**
 * Animation update listener of the doctor list's filter panel (TaskRunnable 8 slides the list in
 * with it): kind 1 fades the panel's mask in with the slide, 0 at the start and 1 at the end.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public UpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SpecDocListActivity activity = (SpecDocListActivity) target;
        activity.getBinding().filterPopBinding.maskView.setAlpha(animation.getAnimatedFraction());
    }
}
