/*
 * Applies each animated integer as the height in the given layout params, then requests layout on
 * the footer's function container so every frame shows the new height.
 */
package app.chat3;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import info.cd120.two.view.ChattingFooter;

public final class LayoutHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final ChattingFooter footer;
	public final LinearLayout.LayoutParams params;
	
	public LayoutHeightAnimatorListener(ChattingFooter footer, LinearLayout.LayoutParams params) {
		this.footer = footer;
		this.params = params;
	}
	
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The animator must yield Integer values, as from ValueAnimator.ofInt.
		int newH = (int) valueAnimator.getAnimatedValue();
		params.height = newH;
		footer.funcContainer.requestLayout();
	}
}
