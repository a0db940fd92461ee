/*
 * Fades a view of one of five activities out while an animation runs, with type choosing the
 * activity. The alpha goes from the stored start value down to zero as the animated fraction goes
 * from 0 to 1. Types 0, 2 and 3 fade a divider, type 1 fades the filter mask, and any other type
 * fades the empty view of QueueQueryActivity.
 */
package app.registration.ui;

import android.animation.ValueAnimator;

import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.queue.QueueQueryActivity;
import app.base.BaseActivity;

public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final BaseActivity target;
    /**
     * 可用于设置渐变的起始值
     */
    public final float alpha;

    /**
     * The target must be the activity class that matches type, or the cast throws
     * ClassCastException on the first frame.
     */
    public FadeAnimatorListener(BaseActivity target, float alpha, int type) {
        this.type = type;
        this.target = target;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0: {
                GetNumberActivity activity = (GetNumberActivity) this.target;
                int defaultValue = GetNumberActivity.DEFAULT_VALUE;
                // Example: with alpha 0.6 at fraction 0.25, the divider gets (1 - 0.25) * 0.6 =
                // 0.45. At fraction 1 it is fully transparent.
                activity.getBinding().divider.setAlpha((1 - animator.getAnimatedFraction()) * this.alpha);
                break;
            }
            case 1: {
                SpecDocListActivity activity = (SpecDocListActivity) this.target;
                int zeroValue = SpecDocListActivity.ZERO_VALUE;
                // Only the mask's alpha changes here; its visibility is left as it is.
                activity.getBinding().filterPopBinding.maskView.setAlpha((1 - animator.getAnimatedFraction()) * this.alpha);
                break;
            }
            case 2: {
                OutpatientCheckInActivity activity = (OutpatientCheckInActivity) this.target;
                int zeroValue = OutpatientCheckInActivity.DEFAULT_FILTER_ID;
                activity.getBinding().divider.setAlpha((1 - animator.getAnimatedFraction()) * this.alpha);
                break;
            }
            case 3: {
                PaymentActivity activity = (PaymentActivity) this.target;
                int defaultTab = PaymentActivity.DEFAULT_TAB;
                activity.getBinding().divider.setAlpha((1 - animator.getAnimatedFraction()) * this.alpha);
                break;
            }
            // Any type outside 0 to 3 lands here, so an unknown type is handled as the queue page.
            default: {
                QueueQueryActivity activity = (QueueQueryActivity) this.target;
                int defaultTabIndex = QueueQueryActivity.DEFAULT_TAB_INDEX;
                activity.getBinding().emptyView.setAlpha((1 - animator.getAnimatedFraction()) * this.alpha);
            }
        }
    }
}
