package info.cd120.two.base.view;

import info.cd120.utils.ScreenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapViewPager extends ViewPager {
    public WrapViewPager(Context context) {
        this(context, null);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int maxHeight = ScreenUtils.getScreenHeight();

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager adds its pages in its own measure while it has had no layout yet (an adapter
        // set before the first layout): measured first, its children are there to be measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children get the pager's width spec and an unbounded height to report their natural
            // height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            // Any child taller than maxHeight pins the height to maxHeight and ends the loop; with
            // no children the height is 0. E.g. children 300 and 500 with maxHeight 400 give 400.
            if (h > maxHeight) {
                height = maxHeight;
                break;
            }
            if (h > height) {
                height = h;
            }
        }

        int heightMeasure = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasure);
    }
}
