/*
 * ScrollView with the three standard constructors. Its scroll callback only calls super,
 * ScrollListener declares no methods, and setScrollViewListener keeps nothing, so it scrolls and
 * reports exactly as a ScrollView does.
 */
package info.cd120.two.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {
    public interface ScrollListener {

    }

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollViewListener(ScrollListener l) {

    }
}
