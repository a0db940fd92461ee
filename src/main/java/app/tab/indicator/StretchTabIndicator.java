/*
 * Tab indicator animation that slides between two tabs while stretching. Each edge moves between
 * the RectFs that a returns for the current and next tab, and each uses its own easing fraction of
 * the swipe offset. The vertical bounds stay as they are.
 */
package app.tab.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import app.anim.RangeUtils;

public final class StretchTabIndicator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View tab, View nextTab, float offset, Drawable indicator) {
        float leftFraction;
        float rightFraction;
        RectF startBounds = TabIndicatorInterpolator.a(tabLayout, tab);
        RectF endBounds = TabIndicatorInterpolator.a(tabLayout, nextTab);
        // The leading edge follows a sine curve and the trailing edge a cosine curve, so the indicator stretches while moving.
        if (startBounds.left < endBounds.left) {
            double angle = (3.141592653589793d * offset) / 2.0d;
            leftFraction = (float) (1.0d - Math.cos(angle));
            rightFraction = (float) Math.sin(angle);
        } else {
            double angle = (3.141592653589793d * offset) / 2.0d;
            leftFraction = (float) Math.sin(angle);
            rightFraction = (float) (1.0d - Math.cos(angle));
        }
        // Each edge passes its start position, its fraction and its end position to lerpInt; top
        // and bottom come from the drawable's current bounds.
        indicator.setBounds(RangeUtils.lerpInt((int) startBounds.left, leftFraction, (int) endBounds.left), indicator.getBounds().top, RangeUtils.lerpInt((int) startBounds.right, rightFraction, (int) endBounds.right), indicator.getBounds().bottom);
    }
}
