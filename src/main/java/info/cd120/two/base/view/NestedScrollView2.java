/*
 * Scroll container meant to sit inside another nested scroll. On a pre-scroll from a nested child
 * it first offers the delta to its own parent. It then scrolls itself by any remaining downward
 * delta and adds what it actually moved to consumed, leaving upward deltas to the child.
 */
package info.cd120.two.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView 联动优化
 *
 * 1. 当另一个 NestedScrollView 分发滚动时，跟随滚动
 */
public class NestedScrollView2 extends NestedScrollView {

    public NestedScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        final int[] parentConsumed = consumed;

        if (dispatchNestedPreScroll(dx, dy, parentConsumed, null, type)) {
            // parentConsumed and consumed are one array, so whatever dispatchNestedPreScroll records is already
            // counted.
            dy -= parentConsumed[1];
        }

        if (dy > 0) {
            final int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // Counts the real change in scroll position, so at the bottom limit nothing extra is
            // reported and the child gets the rest.
            consumed[1] += getScrollY() - oldScrollY;
        }
    }

}
