/*
 * Tab indicator animation that cross-fades instead of sliding. During the first half of a swipe
 * the indicator stays on the current tab and fades out; in the second half it sits on the next tab
 * and fades in. Only its horizontal bounds and alpha change.
 */
package app.tab.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import app.anim.RangeUtils;

public final class FadeTabIndicator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View tab, View nextTab, float offset, Drawable indicator) {
        float alpha;
        // Past the halfway point the indicator jumps to the next tab and fades back in.
        if (!(offset < 0.5f)) {
            tab = nextTab;
        }
        // The left and right edges of the RectF that a returns for the chosen tab become the
        // indicator's edges.
        RectF bounds = TabIndicatorInterpolator.a(tabLayout, tab);
        if (offset < 0.5f) {
            // Asks lerpRange for a value that goes from 1 to 0 as offset moves from 0 to 0.5, and
            // then from 0 back to 1 over 0.5 to 1.
            alpha = RangeUtils.lerpRange(1.0f, 0.0f, 0.0f, 0.5f, offset);
        } else {
            alpha = RangeUtils.lerpRange(0.0f, 1.0f, 0.5f, 1.0f, offset);
        }
        // Top and bottom are taken from the drawable's current bounds, so only the horizontal
        // position changes.
        indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
        // The cast truncates: an alpha of 0.5 gives 127, not 128.
        indicator.setAlpha((int) (alpha * 255.0f));
    }
}
